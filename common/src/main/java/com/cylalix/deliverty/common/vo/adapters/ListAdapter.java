/*
 * Converts between java.util.List and the JAXB wrapper List in both directions. Entries are copied
 * one by one in iteration order, and a null input yields null.
 */
package com.cylalix.deliverty.common.vo.adapters;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ListAdapter extends XmlAdapter<List, java.util.List> {

	public List createList() {
		return new List();
	}

	@Override
	public List marshal(java.util.List intro) throws Exception {
		List list = null;
		if (intro != null) {
			list = createList();
			Iterator itera = intro.iterator();
			while (itera.hasNext()) {
				Object obj = itera.next();
				list.getEntry().add(obj);
			}
		}
		return list;
	}

	@Override
	public java.util.List unmarshal(List intro) throws Exception {
		java.util.List list = null;

		if (intro != null) {
			// getEntry creates an empty list when none is set, so an empty wrapper gives an empty
			// ArrayList rather than null.
			list = new ArrayList(intro.getEntry().size());
			Iterator entriesI = intro.getEntry().iterator();
			while (entriesI.hasNext()) {
				list.add(entriesI.next());
			}
		}
		return list;
	}
}

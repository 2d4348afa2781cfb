/*
 * Converts a java.util.Map into a wrapper Map of MapEntry records for XML, and back again. A value
 * that is a List is stored as an Object array through setValues, and any other value goes through
 * setValue. Unmarshalling turns such arrays back into ArrayLists, and a null map gives null in
 * either direction.
 */
package com.cylalix.deliverty.common.vo.adapters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class MapAdapter extends XmlAdapter<Map, java.util.Map> {

    public Map createMap() {
        return new Map();
    }

    private MapEntry createEntry(Object key, Object value) {
        MapEntry mmentry = new MapEntry();
        mmentry.setKey(key);

        Object[] objs = null;
        // For example, the list [a, b] becomes the array {a, b}, with order kept by the iterator.
        if (value instanceof java.util.List<?>) {
            java.util.List list = ((java.util.List)value);
            objs = new Object[list.size()];
            int counter = 0;
            Iterator itera = list.iterator();
            while (itera.hasNext()) {
            	objs[counter++] = itera.next();
            }
            mmentry.setValues(objs);
        } else {
        	mmentry.setValue(value);
        }
        return mmentry;
    }

    @Override
	public Map marshal(java.util.Map map) throws Exception {
		Map mmap = null;

		if (map != null) {
			mmap = createMap();

			Set key = map.keySet();
			if (key != null) {
				Iterator itera = key.iterator();
				while (itera.hasNext()) {
					Object keyO = itera.next();
					// One entry is made per key, and the value is fetched with map.get for that
					// key.
					MapEntry entry = createEntry(keyO, map.get(keyO));
					mmap.getEntry().add(entry);
				}
			}
		}
		return mmap;
	}

    @Override
	public java.util.Map unmarshal(Map mmap) throws Exception {
		java.util.Map map = null;
		if (mmap != null) {
			java.util.List<MapEntry> entriesL = mmap.getEntry();
			if (entriesL == null) {
				return null;
			}

			map = new HashMap(entriesL.size());

			Iterator<MapEntry> entriesI = entriesL.iterator();
			while (entriesI.hasNext()) {
				MapEntry entry = entriesI.next();
				if (entry != null) {
					// Writing null first means an entry with neither a value nor values still
					// leaves its key in the map, mapped to null. Duplicate keys let the later
					// entry overwrite the earlier one.
					map.put(entry.getKey(), null);
					// When both a single value and values are present, the single value wins.
					if (entry.getValue() != null) {
						map.put(entry.getKey(), entry.getValue());
					} else if (entry.getValues() != null) {
						java.util.List valueList = new ArrayList(entry.getValues().length);
						Object[] list = entry.getValues();
						for (int i=0;i<list.length;i++) {
							valueList.add(list[i]);
						}
						map.put(entry.getKey(), valueList);
					}
				}
			}
		}
		return map;
	}
}

/*
 * Describes a relation node that, besides what AbstractRelationNode holds, carries four pairs of a
 * field uid and a value: uci, typology, locale and id. toString(depth) joins the eight strings
 * with the X@<@X separator, then adds an X@W@X<depth>- marker and the superclass text. fromString
 * splits such a string back into the fields and hands the remainder to the superclass. equals
 * defers to the superclass first, then compares all eight strings with CloneUtils.compare2Objects.
 */
package com.cylalix.deliverty.common.utils;

import org.apache.commons.lang.StringUtils;

public class WeakRelationNode extends AbstractRelationNode implements IInverseRelationNode {

	
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * Each *FieldUid field pairs with the *Value field of the same prefix; toString writes the
	 * pairs in the order uci, typology, locale, id, and fromString reads them back by position in
	 * that same order.
	 */
	private String typologyFieldUid;
	
	
	private String idFieldUid;
	
	
	private String localeFieldUid;
	
	
	private String uciFieldUid;
	
	
	private String typologyValue;
	
	
	private String idValue;
	
	
	private String localeValue;
	
	
	private String uciValue;
	
	
	public WeakRelationNode() {
		super();
	}

	
	public WeakRelationNode(String relation) {
		super(relation);
	}

	
	public WeakRelationNode(String relation, ContentCriteria contentCriteria) {
		super(relation, contentCriteria);
	}


	public String getUciFieldUid() {
		return uciFieldUid;
	}



	public void setUciFieldUid(String uciFieldUid) {
		this.uciFieldUid = uciFieldUid;
	}



	public String getUciValue() {
		return uciValue;
	}



	public void setUciValue(String uciValue) {
		this.uciValue = uciValue;
	}



	public String getTypologyFieldUid() {
		return typologyFieldUid;
	}

	
	public void setTypologyFieldUid(String typologyFieldUid) {
		this.typologyFieldUid = typologyFieldUid;
	}

	
	public String getIdFieldUid() {
		return idFieldUid;
	}

	
	public void setIdFieldUid(String idFieldUid) {
		this.idFieldUid = idFieldUid;
	}

	
	public String getLocaleFieldUid() {
		return localeFieldUid;
	}

	
	public void setLocaleFieldUid(String localeFieldUid) {
		this.localeFieldUid = localeFieldUid;
	}

	
	public String getTypologyValue() {
		return typologyValue;
	}

	
	public void setTypologyValue(String typologyValue) {
		this.typologyValue = typologyValue;
	}

	
	public String getIdValue() {
		return idValue;
	}

	
	public void setIdValue(String idValue) {
		this.idValue = idValue;
	}

	
	public String getLocaleValue() {
		return localeValue;
	}

	
	public void setLocaleValue(String localeValue) {
		this.localeValue = localeValue;
	}

	
	/**
	 * String rappresentation
	 * 
	 * @return the String repr
	 */
	public String toString() {
		// Uses depth 0, so the text begins with 0 and this node's own part ends at X@W@X0-.
		return toString(0);
	}

	
	/**
	 * String rappresentation
	 * 
	 * @return the String repr
	 */
	public String toString(int depth) {
		// Layout is the depth, then the eight strings, each preceded by X@<@X; for depth 1 with
		// only uciFieldUid set to a, the text starts 1X@<@XaX@<@Xnull, since StringBuilder writes
		// a null as the word null.
		StringBuilder buildme = new StringBuilder();
		buildme.append(depth);
		buildme.append("X@<@X");
		buildme.append(getUciFieldUid());
		buildme.append("X@<@X");
		buildme.append(getUciValue());
		buildme.append("X@<@X");
		buildme.append(getTypologyFieldUid());
		buildme.append("X@<@X");
		buildme.append(getTypologyValue());
		buildme.append("X@<@X");
		buildme.append(getLocaleFieldUid());
		buildme.append("X@<@X");
		buildme.append(getLocaleValue());
		buildme.append("X@<@X");
		buildme.append(getIdFieldUid());
		buildme.append("X@<@X");
		buildme.append(getIdValue());
		// The marker carries the depth so fromString can rebuild it and find where this node's own
		// fields end.
		buildme.append("X@W@X" + depth + "-");
		buildme.append(super.toString(depth));
		return buildme.toString();
	}

	
	/**
	 * Recreate the node from a string rappresentation
	 * 
	 * @param info
	 *            the string
	 * @throws Exception
	 *             exc
	 */
	public void fromString(String info) throws Exception {
		// Blank or null input leaves every field as it was.
		if (StringUtils.isNotBlank(info)) {
			// The text before the first separator is the depth that toString wrote, needed to
			// rebuild the exact marker.
			String nodeId = info.split("X@<@X")[0];
			String[] parts = info.split("X@W@X" + nodeId + "-");
			// Limit -1 keeps trailing empty strings, so a well-formed text yields nine entries,
			// index 0 being the depth, even when the last values are empty; entries that fail
			// hasValue are stored as null.
			String[] ownparts = parts[0].split("X@<@X", -1);
			setUciFieldUid(hasValue(ownparts[1]) ? ownparts[1] : null);
			setUciValue(hasValue(ownparts[2]) ? ownparts[2] : null);
			setTypologyFieldUid(hasValue(ownparts[3]) ? ownparts[3] : null);
			setTypologyValue(hasValue(ownparts[4]) ? ownparts[4] : null);
			setLocaleFieldUid(hasValue(ownparts[5]) ? ownparts[5] : null);
			setLocaleValue(hasValue(ownparts[6]) ? ownparts[6] : null);
			setIdFieldUid(hasValue(ownparts[7]) ? ownparts[7] : null);
			setIdValue(hasValue(ownparts[8]) ? ownparts[8] : null);
			// Only the text after the marker is passed on, so the superclass parses just its own
			// portion.
			super.fromString(parts[1]);
		}
	}

	
	/**
	 * Equals
	 * 
	 * @param nodei
	 *            node
	 * @return true if equals
	 */
	public boolean equals(Object nodei) {
		if (nodei != null) {
			// Superclass state is compared first, so a mismatch there returns false before any of
			// the eight strings here are read.
			if (!(super.equals(nodei))) {
				return false;
			}
			WeakRelationNode node = (WeakRelationNode) nodei;
			if (!CloneUtils.compare2Objects(typologyFieldUid, node.getTypologyFieldUid())) {
				return false;
			}
			if (!CloneUtils.compare2Objects(idFieldUid, node.getIdFieldUid())) {
				return false;
			}
			if (!CloneUtils.compare2Objects(localeFieldUid, node.getLocaleFieldUid())) {
				return false;
			}
			if (!CloneUtils.compare2Objects(uciFieldUid, node.getUciFieldUid())) {
				return false;
			}
			if (!CloneUtils.compare2Objects(typologyValue, node.getTypologyValue())) {
				return false;
			}
			if (!CloneUtils.compare2Objects(idValue, node.getIdValue())) {
				return false;
			}
			if (!CloneUtils.compare2Objects(localeValue, node.getLocaleValue())) {
				return false;
			}
			if (!CloneUtils.compare2Objects(uciValue, node.getUciValue())) {
				return false;
			}

			return true;
		} else {
			return false;
		}
	}
    
}

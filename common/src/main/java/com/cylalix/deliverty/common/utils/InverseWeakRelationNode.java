/*
 * Relation node that puts four uid strings (uci, typology, locale, id) on top of Node and extends
 * Node's text form and equality with them. toString(int) writes its own segment, then Node's text
 * at the same depth; fromString splits on the inverse marker tagged with that depth, fills the
 * four uids and passes the remainder to Node.fromString; equals asks Node first and then compares
 * the uids.
 */
package com.cylalix.deliverty.common.utils;

import org.apache.commons.lang.StringUtils;

public class InverseWeakRelationNode extends Node implements IInverseRelationNode{

	private static final long serialVersionUID = 1L;

	//Helper fields for populate weakness
	private String typologyFieldUid;
	private String idFieldUid;
	private String localeFieldUid;
	private String uciFieldUid;
	
	/**
	 * Needed because SerializerHelper.deserializeNode creates nodes by reflection with newInstance
	 * and only then calls fromString.
	 */
	public InverseWeakRelationNode(){
		
	}

	public InverseWeakRelationNode(String name,
			String inverseRelationName) {
		super(name, inverseRelationName);
	}
	
	public InverseWeakRelationNode(String name,
			String inverseRelationName, ContentCriteria contentCriteria) {
		super(name, inverseRelationName, contentCriteria);
		
	}
	
	public InverseWeakRelationNode(String name, String inverseRelationName, Criteria criteria,ContentCriteria contentCriteria) {
		super(name, inverseRelationName, criteria, contentCriteria);
	}

	
	public String getTypologyFieldUid() {
		return typologyFieldUid;
	}

	public void setTypologyFieldUid(String typologyFieldUid) {
		this.typologyFieldUid = typologyFieldUid;

	}

	public String getUciFieldUid() {
		return uciFieldUid;
	}

	public void setUciFieldUid(String uciFieldUid) {
		this.uciFieldUid = uciFieldUid;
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

	public String toString() {
		return this.toString(0);
	}

	/**
	 * @see com.cylalix.deliverty.common.utils.AbstractRelationNode#toString(int)
	 */
	public String toString(int depth) {
		// Example at depth 2 with only uci "EN/T/5" set:
		// 2X@<@XEN/T/5X@<@XnullX@<@XnullX@<@XnullX@I@X2- followed by Node's text, which starts
		// with 2 again; null fields are appended as the text "null".
		StringBuilder buildme = new StringBuilder(100);
		//INVERSE WEAK NODE
		//depth X@<@X uciFieldUid X@<@X typologyFieldUid X@<@X localeFieldUid X@<@X idFieldUid
		//X@I@X depth-
		//Node (includes X@N@X ...)
		buildme.append(depth);
		buildme.append(SerializerHelper.INNER_NODE_ELEMENT);
		buildme.append(this.getUciFieldUid());
		buildme.append(SerializerHelper.INNER_NODE_ELEMENT);
		buildme.append(this.getTypologyFieldUid());
		buildme.append(SerializerHelper.INNER_NODE_ELEMENT);
		buildme.append(this.getLocaleFieldUid());
		buildme.append(SerializerHelper.INNER_NODE_ELEMENT);
		buildme.append(this.getIdFieldUid());
		// The depth inside the marker lets fromString split on this node's marker alone.
		buildme.append(SerializerHelper.INVERSE_WEAK_NODE_ELEMENT+depth+"-");
		buildme.append(super.toString(depth));
		return buildme.toString();
	}

	/**
	 * @see com.cylalix.deliverty.common.utils.AbstractRelationNode#fromString(java.lang.String)
	 */
	public void fromString(String info) throws Exception {
		// Blank input leaves every field as it was.
		if(StringUtils.isNotBlank(info)){
			//Node first value
			String nodeId = info.split(SerializerHelper.INNER_NODE_ELEMENT)[0];
			String parts[]=info.split(SerializerHelper.INVERSE_WEAK_NODE_ELEMENT+nodeId+"-");				
			// The -1 limit keeps a trailing empty string, so ownparts still has five entries when
			// the last uid was written empty.
			String ownparts[]=parts[0].split(SerializerHelper.INNER_NODE_ELEMENT, -1);

			// Index 0 is the depth; indexes 1 to 4 follow the write order uci, typology, locale,
			// id, and any value that fails hasValue is stored as null.
			this.setUciFieldUid(hasValue(ownparts[1]) ? ownparts[1] : null);
			this.setTypologyFieldUid(hasValue(ownparts[2]) ? ownparts[2] : null);
			this.setLocaleFieldUid(hasValue(ownparts[3]) ? ownparts[3] : null);
			this.setIdFieldUid(hasValue(ownparts[4]) ? ownparts[4] : null);
	
			// parts[1] is Node's text, which begins with its own depth prefix.
			super.fromString(parts[1]);
		}
	}

	/**
	 * 
	 * @see com.cylalix.deliverty.common.utils.AbstractRelationNode#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object nodei) {
		if(nodei!=null){
			if(!super.equals(nodei)){
				return false;
			}
			else{
				// Reached only after super.equals returned true; the cast expects nodei to be an
				// InverseWeakRelationNode.
				InverseWeakRelationNode node = (InverseWeakRelationNode) nodei;
				if (!CloneUtils.compare2Objects(typologyFieldUid, node.getTypologyFieldUid()))
				{
					return false;
				}
				if (!CloneUtils.compare2Objects(idFieldUid, node.getIdFieldUid()))
				{
					return false;
				}
				if (!CloneUtils.compare2Objects(localeFieldUid, node.getLocaleFieldUid()))
				{
					return false;
				}
				if (!CloneUtils.compare2Objects(uciFieldUid, node.getUciFieldUid()))
				{
					return false;
				}
			}
		}
		else{
			return false;
		}
		return true;
	}
	
}

/*
 * Relation node that adds paging (start offset and item counter), a Criteria and an ordering map
 * to AbstractRelationNode. toString(int) writes these fields, then a node marker tagged with the
 * depth, then the base class's text; fromString splits on that marker, rebuilds the fields and
 * passes the rest to the base; equals checks the base first, then these four fields.
 * InverseWeakRelationNode puts its own segment in front of this one in the same way.
 */
package com.cylalix.deliverty.common.utils;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Node extends AbstractRelationNode {
	
	//Default values
	public static final int DEFAULT_START = 0;
	/**
	 * Starting counter value, so a node never given setCounter writes 500.
	 */
	public static final int DEFAULT_MAX_ITEMS_RETRIEVED =500;
	
	private static final long serialVersionUID = 1L;
	private int start = DEFAULT_START;
	private int counter = DEFAULT_MAX_ITEMS_RETRIEVED;
	private Criteria criteria;
	/**
	 * Raw map; after a fromString round trip, list values come back as lists of Integer and all
	 * other values as Strings, because SerializerHelper.deserializeMap builds them that way.
	 */
	private Map orderClause;

	/**
	 * Needed for reflective creation by SerializerHelper.deserializeNode.
	 */
	public Node(){}

	public Node(String name, String relationName) {
		super(name, relationName);
	}

	public Node(String name, String relationName, ContentCriteria contentCriteria) {
		super(name, relationName, contentCriteria);
	}

	public Node(String name, String relationName, Criteria criteria, ContentCriteria contentCriteria) {
		this(name, relationName, contentCriteria);
		this.criteria = criteria;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getCounter() {
		return counter;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public Map getOrderClause() {
		return orderClause;
	}

	public void setOrderClause(Map orderClause) {
		this.orderClause = orderClause;
	}

	public void setCriteria(Criteria criteria) {
		this.criteria = criteria;
	}

	public Criteria getCriteria() {
		return criteria;
	}

	public String toString() {
		return this.toString(0);
	}

	/**
	 * @see com.cylalix.deliverty.common.utils.AbstractRelationNode#toString(int)
	 */
	public String toString(int depth) {
		// Example at depth 1 with no criteria, start 10, counter 500 and orderClause {b=x, a=y}:
		// 1X@<@XnullX@<@X10X@<@X500X@<@XaX@=@XyX@!@XbX@=@XxX@N@X1- followed by the base text;
		// serializeMap sorts keys case-insensitively, so maps with equal keys write them in the
		// same order.
		StringBuilder buildme = new StringBuilder();
		//NODE
		//depth X@<@X criteria X@<@X start X@<@X counter X@<@X orderClause
		//X@N@X depth-
		//AbstractRelationNode
		buildme.append(depth);
		buildme.append(SerializerHelper.INNER_NODE_ELEMENT);
		buildme.append(this.getCriteria());
		buildme.append(SerializerHelper.INNER_NODE_ELEMENT);
		buildme.append(this.getStart());
		buildme.append(SerializerHelper.INNER_NODE_ELEMENT);
		buildme.append(this.getCounter());
		buildme.append(SerializerHelper.INNER_NODE_ELEMENT);
		// A null or empty map is written as "null", which keeps the last slot non-empty for the
		// split in fromString; deserializeMap turns "null" back into null.
		buildme.append(SerializerHelper.serializeMap(this.getOrderClause()));
		buildme.append(SerializerHelper.NODE_ELEMENT+depth+"-");
		buildme.append(super.toString(depth));
		return buildme.toString();
	}

	/**
	 * @see com.cylalix.deliverty.common.utils.AbstractRelationNode#fromString(java.lang.String)
	 */
	public void fromString(String info) throws Exception {
		if(StringUtils.isNotBlank(info)){
			//Node first value
			String parentId = info.split(SerializerHelper.INNER_NODE_ELEMENT)[0];
			String parts[]=info.split(SerializerHelper.NODE_ELEMENT+parentId+"-");				
			// Without a limit, trailing empty strings are dropped, so ownparts[4] exists only if
			// the orderClause slot is non-empty.
			String ownparts[]=parts[0].split(SerializerHelper.INNER_NODE_ELEMENT);

			this.setCriteria(hasValue(ownparts[1]) ? new Criteria(ownparts[1]) : null);
			// start and counter must be integer text, otherwise Integer.valueOf throws
			// NumberFormatException out of fromString.
			this.setStart(Integer.valueOf(ownparts[2]));
			this.setCounter(Integer.valueOf(ownparts[3]));
			this.setOrderClause(SerializerHelper.deserializeMap(ownparts[4]));
		
			// parts[1] holds AbstractRelationNode's text.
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
				// Reached only after super.equals returned true; start and counter are autoboxed
				// for compare2Objects.
				Node node = (Node) nodei;
				if (!CloneUtils.compare2Objects(start, node.getStart()))
				{
					return false;
				}
				if (!CloneUtils.compare2Objects(counter, node.getCounter()))
				{
					return false;
				}
				if (!CloneUtils.compare2Objects(criteria, node.getCriteria()))
				{
					return false;
				}
				if (!CloneUtils.compare2Objects(orderClause, node.getOrderClause()))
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

/*
 * Serializable tree node for relations, with child nodes, relation and tipo names, content
 * criteria, and a text form: toString(int) writes it and fromString reads it back into a node
 * built empty.
 */
package com.cylalix.deliverty.common.utils;

import java.io.Serializable;
import java.util.List;

public interface IRelationNode extends Serializable {

	public abstract void addChild(IRelationNode node);

	public abstract List<IRelationNode> getChildren();

	public abstract String getRelationName();

	public abstract void setTipoName(String tipoName);

	public abstract String getTipoName();

	public abstract void setContentCriteria(ContentCriteria contentCriteria);

	public abstract ContentCriteria getContentCriteria();

	public abstract String toString();

	/**
	 * In the shown implementations the depth is written into the node's own separators, so a
	 * reader can split on this node's markers without catching those of other depths.
	 */
	public abstract String toString(int parentDepth);

	public abstract void fromString(String info) throws Exception;

	public abstract boolean equals(Object nodei);

}

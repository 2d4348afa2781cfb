package com.cylalix.deliverty.common.vo;

import java.util.List;
import java.util.Vector;

/**
 * Workflow description with an id name, a local name and two state collections.
 */
public class WorkflowVO extends CMSBaseVO {

	private static final long serialVersionUID = -5376368774621119408L;

	private String idName;

	private String localName;

	private List states;

	private Vector publicationStates;

	/**
	 * @return the idName
	 */
	public String getIdName() {
		return this.idName;
	}

	/**
	 * @param idName
	 *            the idName to set
	 */
	public void setIdName(String idName) {
		this.idName = idName;
	}

	/**
	 * @return the localName
	 */
	public String getLocalName() {
		return this.localName;
	}

	/**
	 * @param localName
	 *            the localName to set
	 */
	public void setLocalName(String localName) {
		this.localName = localName;
	}

	/**
	 * @return the states
	 */
	public List getStates() {
		return this.states;
	}

	/**
	 * @param states
	 *            the states to set
	 */
	public void setStates(List states) {
		this.states = states;
	}

	/**
	 * @return the publicationStates
	 */
	public Vector getPublicationStates() {
		return this.publicationStates;
	}

	/**
	 * @param publicationStates
	 *            the publicationStates to set
	 */
	public void setPublicationStates(Vector publicationStates) {
		this.publicationStates = publicationStates;
	}

}

/*
 * Get and set accessors for four uid strings (uci, typology, id and locale);
 * InverseWeakRelationNode stores them and adds them to its text form and equality.
 */
package com.cylalix.deliverty.common.utils;

public interface IInverseRelationNode {

	public String getUciFieldUid();

	public void setUciFieldUid(String uciFieldUid);

	public String getTypologyFieldUid();

	public void setTypologyFieldUid(String typologyFieldUid);

	public String getIdFieldUid();

	public void setIdFieldUid(String idFieldUid);

	public String getLocaleFieldUid();

	public void setLocaleFieldUid(String localeFieldUid);

}

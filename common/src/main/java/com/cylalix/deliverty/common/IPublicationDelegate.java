/*
 * Declares publishing queries: contents to publish by content type, state and date, or by frontale
 * and section with Criteria filters, plus inactive and to-unpublish lists and a frontale tree as a
 * DOM Document.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.utils.Criteria;

import java.util.Date;
import java.util.List;

import org.w3c.dom.Document;

public interface IPublicationDelegate {
	public List getContentsToPublish(String contentType, String state, Date date)  throws CMSException;
	public List getContentsToPublish(String frontal, String seccion, Criteria filtros)  throws CMSException;
	public List getInactiveContents(String tipoFrontal, String seccion, Criteria filtros) throws CMSException;
	public Document getFrontaleTreeAsXML() throws CMSException;
	public List getContentsToUnpublish(String tipoFrontal, String seccion, Criteria filtros) throws CMSException;
}

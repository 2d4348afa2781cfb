/*
 * Declares a facade that returns tipology, category, frontale and domain trees either as DOM
 * Documents or as Strings, and writes text content to named files; every method declares
 * CMSException.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;

import org.w3c.dom.Document;

public interface IBusinessDelegate {

	public Document getTipologyTreeByDomain() throws CMSException;
	/**
	 * The three tipology methods take no parameter and differ only in returning a Document or a
	 * String.
	 */
	public String getTipologyTreeByDomainAsString() throws CMSException;
	public Document getTipologyTreeByDomainAsXML() throws CMSException;

	/*
	 * Category tree functions
	 */
	public Document getCategoryTree(String tipo, int level, String language) throws CMSException;
	public String getCategoryTreeAsString(String tipo, int level,  String language)throws CMSException;
	/**
	 * Adds an includePrivate flag; the three-argument overload has no such flag, and the interface
	 * does not say which value it implies.
	 */
	public String getCategoryTreeAsString(String tipo, int level,  String language, boolean includePrivate)throws CMSException;

	public Document getCategoryTreeAsXML(String tipo, int level,  String language)throws CMSException;
	public Document getCategoryTreeAsXML(String tipo, int level,  String language, boolean includePrivate)throws CMSException;

	public void saveFile(String filename, String content)throws CMSException;
	/**
	 * Only this form names an encoding; saveFile leaves the character encoding to the
	 * implementation.
	 */
	public void saveFileAsUTF8(String filename, String content)throws CMSException;
	public Document getFrontaleTreeAsXML(String languague) throws CMSException;
	public Document getDomainAsXML(String arbol, int nivel, String language) throws CMSException;
}

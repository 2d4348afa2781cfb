package com.cylalix.deliverty.common.utils;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * <li> locale - locale used for requesting and consulting
 * <li> typologyUID - typology UID of the content
 * <li> id - content id, must be greater than zero (0)
 * 
 */
public class UCI implements Serializable{

	private static final long serialVersionUID = 1L;
	public String locale;
	public String typologyUID;
	public long id;
	
	/*
	 * 
	 * Constructor
	 * 
	 * @param locale
	 * @param typologyUID
	 * @param id
	 */
	public UCI(String locale, String typologyUID, long id){
		// Fields are assigned before the checks. A blank locale or typologyUID, or an id of zero
		// or less, throws RuntimeException.
		this.locale = locale;
		this.typologyUID = typologyUID;
		this.id = id;
		//assert uci values
		if (StringUtils.isBlank(this.locale)){
			throw new RuntimeException("UCI blank locale not allowed");
		}
		if (StringUtils.isBlank(this.typologyUID)){
			throw new RuntimeException("UCI blank typologyUID not allowed");
		}
		if (this.id <= 0){
			throw new RuntimeException("UCI id <=0  not allowed");
		}
	}
	
	/**
	 * @return the locale
	 */
	public String getLocale() {
		return locale;
	}

	public String getTypologyUID() {
		return typologyUID;
	}

	/**
	 * @return the id
	 */
	public long getId() {
		return id;
	}

	/*
	 * 
	 * @see java.lang.Object#toString()
	 * 
	 * @return locale/typologyUID/id
	 */
	public String toString(){
		// Gives "locale/typologyUID/id", e.g. "EN/T7/42". UciUtils.buildUci(String) parses this
		// back as long as no part contains "/".
		return locale +"/"+this.getTypologyUID()+"/"+this.getId();
	}
	
}

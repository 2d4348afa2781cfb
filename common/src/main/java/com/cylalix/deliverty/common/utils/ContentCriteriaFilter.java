package com.cylalix.deliverty.common.utils;

import java.io.Serializable;

/**
 * ContentCriteriaFilter
 * serve a filtrare quali parti del contenuto renderizzare (campi, categorie, relazioni, note)
 */
public class ContentCriteriaFilter implements Serializable {
	
	private static final long serialVersionUID = 902092990293423571L;
	/**
	 * Contenitore di informazioni predefinite da utilizzare per la renderizzazione dei contenuti, in pratica un costruttore gia istanziato
	 */
	public static final ContentCriteriaFilter ALL = new ContentCriteriaFilter(true,true,true);
	/**
	 * Contenitore di informazioni predefinite da utilizzare per la renderizzazione dei contenuti, in pratica un costruttore gia istanziato
	 */
	public static final ContentCriteriaFilter NONE = new ContentCriteriaFilter(false,false,false);
	/**
	 * Contenitore di informazioni predefinite da utilizzare per la renderizzazione dei contenuti, in pratica un costruttore gia istanziato
	 */
	public static final ContentCriteriaFilter ALL_FIELDS = new ContentCriteriaFilter(true,false,false);
	public static final ContentCriteriaFilter ALL_RELATIONS = new ContentCriteriaFilter(false,false,true);
	public static final ContentCriteriaFilter ALL_CATEGORIES = new ContentCriteriaFilter(false,true,false);
	public static final ContentCriteriaFilter ALL_FIELDS_RELATIONS = new ContentCriteriaFilter(true,false,true);
	public static final ContentCriteriaFilter ALL_FIELDS_CATEGORIES = new ContentCriteriaFilter(true,true,false);
	public static final ContentCriteriaFilter ALL_RELATIONS_CATEGORIES = new ContentCriteriaFilter(false,true,true);
	
	
	/**
	 * costruttore base dell'oggetto
	 */
	public ContentCriteriaFilter() {		
	}
	
	/**
	 * Costruisce il filtro dalla sua serializzazione in stringa (fields X@=@X categories X@=@X relations X@=@X contentNotes)
	 */
	public ContentCriteriaFilter(String contentCriteriaFilter) {
		if(contentCriteriaFilter != null && contentCriteriaFilter.length() > 0 && !contentCriteriaFilter.equals("null")) {
			String[] inputs = contentCriteriaFilter.split("X@=@X");
			retreiveFields = Boolean.valueOf(inputs[0]);
			retreiveCategories = Boolean.valueOf(inputs[1]);
			retreiveRelations = Boolean.valueOf(inputs[2]);
			retreiveContentNotes = inputs.length > 3 && Boolean.valueOf(inputs[3]);
		}
	}
	
	/**
	 * Costruisce il filtro con i flag di recupero di campi, categorie e relazioni
	 * @param fields
	 * @param categories
	 * @param relations
	 */
	public ContentCriteriaFilter(boolean fields, boolean categories, boolean relations) {
		retreiveFields = fields;
		retreiveCategories = categories;
		retreiveRelations = relations;
	}

	/**
	 * Costruisce il filtro con i flag di recupero di campi, categorie, relazioni e note dei contenuti
	 * @param fields
	 * @param categories
	 * @param relations
	 * @param contentNotes
	 */
	public ContentCriteriaFilter(boolean fields, boolean categories, boolean relations, boolean contentNotes) {
		retreiveFields = fields;
		retreiveCategories = categories;
		retreiveRelations = relations;
		retreiveContentNotes = contentNotes;
	}
	
	/**
	 * specifica in maniera lineare al costruttore specificato sopra quali siano i flags di retrieve di una data classe
	 * @return nell'ordine fields,categories,relations
	 */
	public boolean[] retreiveValues() {
		return new boolean[] {retreiveFields,retreiveCategories,retreiveRelations};
	}
	
	/**
	 * flag per indicare al {@link ContentContext} se estrarre i campi di contenuto
	 */
	private boolean retreiveFields = true;
	/**
	 * flag per indicare al {@link ContentContext} se estrarre o meno le categorie di renderizzazione del contenuto
	 */
	private boolean retreiveCategories = true;
	/**
	 * flag per indicare al {@link ContentContext} se estrarre o meno le relazioni
	 */
	private boolean retreiveRelations = true;
	/**
	 * flag per indicare al {@link ContentContext} se estrarre o meno le note dei contenuti.
	 */
	private boolean retreiveContentNotes = false;
	/**
	 * @return boolean flag per indicare al {@link ContentContext} se estrarre i campi di contenuto
	 */
	public boolean isRetreiveFields() {
		return retreiveFields;
	}
	/**
	 * @param retreiveFields flag di recupero di tutti i campi di contenuto
	 */
	public void setRetreiveFields(boolean retreiveFields) {
		this.retreiveFields = retreiveFields;
	}
	/**
	 * @return {@link Boolean} di {@link #retreiveCategories}
	 */
	public boolean isRetreiveCategories() {
		return retreiveCategories;
	}
	/**
	 * @param retreiveCategories imposta se recuperare o meno le categorie dei contenuti 
	 */
	public void setRetreiveCategories(boolean retreiveCategories) {
		this.retreiveCategories = retreiveCategories;
	}
	/**
	 * @return {@link Boolean} di {@link #retreiveRelations}
	 */
	public boolean isRetreiveRelations() {
		return retreiveRelations;
	}
	/**
	 * @param retreiveRelations imposta se ritornare o meno i contenuti collegati in relazione
	 */
	public void setRetreiveRelations(boolean retreiveRelations) {
		this.retreiveRelations = retreiveRelations;
	}

	/**
	 * @param retreiveContentNotes imposta se tornare o meno le note ai contenuti
	 */
	public void setRetreiveContentNotes(boolean retreiveContentNotes) {
		this.retreiveContentNotes = retreiveContentNotes;
	}
	/**
	 * @return se true tornare tutte le note ai contenuti
	 */
	public boolean isRetreiveContentNotes() {
		return retreiveContentNotes;
	}
	
	public boolean equals(Object tocompare) {
		if(tocompare!=null && tocompare instanceof ContentCriteriaFilter) {
			ContentCriteriaFilter ccf = (ContentCriteriaFilter)tocompare;
			if(ccf.isRetreiveCategories() == this.isRetreiveCategories() && ccf.isRetreiveFields() == this.isRetreiveFields() && ccf.isRetreiveRelations() == this.isRetreiveRelations() && ccf.isRetreiveContentNotes() == this.isRetreiveContentNotes()) {
				return true;
			}
		}
		return false;
	}

	public String toString() {
		StringBuilder buildme = new StringBuilder(20);
		buildme.append(isRetreiveFields());
		buildme.append("X@=@X");
		buildme.append(isRetreiveCategories());
		buildme.append("X@=@X");
		buildme.append(isRetreiveRelations());
		buildme.append("X@=@X");
		buildme.append(isRetreiveContentNotes());
		return buildme.toString();
	}
}

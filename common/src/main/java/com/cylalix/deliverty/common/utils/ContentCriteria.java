package com.cylalix.deliverty.common.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 *	Criterio di render ad uso esclusivo del cms. Usato per renderizzare un contenuto in base alle informazioni fornite
 *
 * @see ContentCriteriaFilter
 */
public class ContentCriteria implements Serializable {
	
	private static final long serialVersionUID = 5778163802003167717L;
	
	/**
	 * costruttore base
	 */
	public ContentCriteria() {
	}
	/**
	 * Costruisce l'oggetto con un ContentCriteriaFilter che indica se renderizzare categorie, campi e relazioni
	 * @param fields
	 * @param categories
	 * @param relations
	 * @param inverse
	 */
	public ContentCriteria(boolean fields, boolean categories, boolean relations,boolean inverse) {
		this(fields,categories,relations,inverse,false);
	}
	/**
	 * Costruisce l'oggetto con un ContentCriteriaFilter che indica se renderizzare categorie, campi e relazioni
	 * @param fields
	 * @param categories
	 * @param relations
	 * @param inverse
	 * @param contentNotes flag per indicare il recupero delle note dei contenuti
	 */
	public ContentCriteria(boolean fields, boolean categories, boolean relations,boolean inverse,boolean contentNotes) {
		criteriaFilter = new ContentCriteriaFilter(fields,categories,relations,contentNotes);
		if(!inverse) {
			addUid2Recover("dummy");
		}
	}
	
	/**
	 * costruttore di ContentCriteria da serializzazione in stringa nel formato:
	 * criteriaFilter.toString() X@-@X SerializerHelper.serializeList(getUid2Recover()))
	 * @param serializedContentCriteria
	 */
	public ContentCriteria(String serializedContentCriteria) {
		if(serializedContentCriteria != null && serializedContentCriteria.length() != 0 && !serializedContentCriteria.equalsIgnoreCase("null")) {
			String[] minputs = serializedContentCriteria.split("X@-@X");
			ContentCriteriaFilter ccf = new ContentCriteriaFilter(minputs[0]);
			setCriteriaFilter(ccf);
			setUid2Recover(SerializerHelper.deserializeList(minputs[1]));
		}
	}
	
	/**
	 * filtro usato per selezionare quali parti di rendering del contenuto recuperare (campi, categorie, relazioni)
	 */
	private ContentCriteriaFilter criteriaFilter = ContentCriteriaFilter.ALL;
	/**
	 * insieme di contenuti da recuperare
	 */
	private List uid2Recover = null;
	/**
	 * restituisce il criteriaFilter
	 * @return ContentCriteriaFilter
	 */
	public ContentCriteriaFilter getCriteriaFilter() {
		return criteriaFilter;
	}
	/**
	 * imposta il criteriaFilter
	 * @param filter
	 */
	public void setCriteriaFilter(ContentCriteriaFilter filter) {
		this.criteriaFilter = filter;
	}
	/**
	 * imposta gli uid da recuperare
	 * @param uid2Recover
	 */
	public void setUid2Recover(List uid2Recover) {
		this.uid2Recover = (uid2Recover == null? null:new ArrayList(1));
		if(uid2Recover != null && !uid2Recover.isEmpty()) {
			for(Object uid:uid2Recover) {
				addUid2Recover((String)uid);
			}
		}
	}
	/**
	 * @return lista di id unici da recuperare
	 */
	public List getUid2Recover() {
		return uid2Recover;
	}
	/**
	 * Aggiunge un uid (identificativo unico) a quelli da recuperare, mantenendo la lista ordinata senza distinzione di maiuscole
	 * @param uid
	 */
	public void addUid2Recover(String uid) {
		if(uid2Recover==null) {
			uid2Recover=new ArrayList();
		}
		if(StringUtils.isNotBlank(uid)) {
			uid2Recover.add(uid);
			Collections.sort(uid2Recover,String.CASE_INSENSITIVE_ORDER);
		}
	}
	
	/**
	 * Compara due ContentCriteria
	 * @param obj da comparare
	 * @return boolean l'esito del confronto
	 */
	public boolean equals(Object obj) {
		if(obj != null && obj instanceof ContentCriteria) {
			ContentCriteria toCompare = (ContentCriteria)obj;
			return toCompare.criteriaFilter.equals(this.criteriaFilter)
					&& CloneUtils.compare2Objects(toCompare.getUid2Recover(), getUid2Recover());
		}
		return false;
	}
	/**
	 * Serializza il criterio nel formato letto dal costruttore da stringa
	 * @return String serializzazione
	 */
	public String toString() {
		StringBuilder buildme = new StringBuilder(100);
		ContentCriteriaFilter ccf = getCriteriaFilter();
		buildme.append(ccf.toString());
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.serializeList(getUid2Recover()));
		return buildme.toString();
	}
}

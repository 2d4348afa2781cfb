package com.cylalix.deliverty.common.utils;

import java.util.Map;

/**
 * Le parti di una chiave di contenuto, come le restituisce ContentKeyHelper.deserializeKey:
 * typology, id and locale for a single content; typology, min, max, locale and orderClause for a
 * range; criteria, contentCriteria and node when the key carried them.
 */
public class ContentKey {

	private String typology;

	private long id;

	private int min;

	private int max;

	private String locale;

	private Map orderClause;

	private Criteria criteria;

	private ContentCriteria contentCriteria;

	private IRelationNode node;

	public String getTypology() {
		return typology;
	}

	public void setTypology(String typology) {
		this.typology = typology;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public int getMin() {
		return min;
	}

	public void setMin(int min) {
		this.min = min;
	}

	public int getMax() {
		return max;
	}

	public void setMax(int max) {
		this.max = max;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public Map getOrderClause() {
		return orderClause;
	}

	public void setOrderClause(Map orderClause) {
		this.orderClause = orderClause;
	}

	public Criteria getCriteria() {
		return criteria;
	}

	public void setCriteria(Criteria criteria) {
		this.criteria = criteria;
	}

	public ContentCriteria getContentCriteria() {
		return contentCriteria;
	}

	public void setContentCriteria(ContentCriteria contentCriteria) {
		this.contentCriteria = contentCriteria;
	}

	public IRelationNode getNode() {
		return node;
	}

	public void setNode(IRelationNode node) {
		this.node = node;
	}
}

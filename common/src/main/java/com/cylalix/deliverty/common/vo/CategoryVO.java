package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Categoria del CMS, identified by its uid
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "categoryVO")
public class CategoryVO extends CMSBaseVO {

	private static final long serialVersionUID = 2871334907765516284L;

	/**
	 * uid della categoria
	 */
	@XmlAttribute
	private String uid;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public CategoryVO clone() throws CloneNotSupportedException {
		return (CategoryVO) super.clone();
	}

	/**
	 * Equal to another CategoryVO with the same status and uid.
	 */
	public boolean equals(Object tocompare) {
		if (!(tocompare instanceof CategoryVO)) {
			return false;
		}
		return super.equals(tocompare) && CloneUtils.compare2Objects(this.uid, ((CategoryVO) tocompare).getUid());
	}
}

package com.cylalix.deliverty.common.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Base class for CMS data objects.<br>
 * All VOs has a status flag that indicates his current status<br>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cmsBaseVO")
public class CMSBaseVO implements Serializable, Cloneable {

	private static final long serialVersionUID = 6506695087293735289L;

	
	/**
	 * A new object starts at SYNC, because int fields default to 0. setStatus accepts any int
	 * without checking it against these four values.
	 */
	public static final int SYNC = 0;

	
	public static final int NEW = 1;

	
	public static final int UPDATE = 2;

	
	public static final int REMOVE = 3;

	
	@XmlAttribute
	private int status;

	
	/**
	 * status
	 * 
	 * @return status
	 */
	public int getStatus() {
		return status;
	}

	
	/**
	 * status
	 * 
	 * @param status
	 *            the status
	 */
	public void setStatus(int status) {
		this.status = status;
	}

	
	/**
	 * Clone
	 * 
	 * @return the cloned object
	 * @throws CloneNotSupportedException
	 *             exc
	 */
	public CMSBaseVO clone() throws CloneNotSupportedException {
		// Field-by-field shallow copy. Subclasses holding mutable collections or objects must copy
		// those themselves.
		return (CMSBaseVO) super.clone();
	}

	
	/**
	 * Equals sul flag status
	 * 
	 * @param tocompare
	 *            ogg da confrontare
	 * @return diversi/uguali
	 */
	public boolean equals(Object tocompare) {
		// Only the status takes part. A null argument fails instanceof and yields false.
		if (tocompare instanceof CMSBaseVO) {
			CMSBaseVO compare = (CMSBaseVO) tocompare;
			if (this.status == compare.getStatus()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Hash on the status, the one field that equals compares here.
	 */
	public int hashCode() {
		return status;
	}
}

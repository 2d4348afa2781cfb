package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;

import java.util.Date;

/**
 * Content note
 * 
 */
public class ContentNoteVO extends CMSBaseVO {

	/**
	 * localServerId, tipologyId and contentId are transient. Java serialization skips them, so a
	 * deserialized note has them null or 0, and equals ignores them.
	 */
	private static final long serialVersionUID = -8546949582859177616L;

	/**
	 * id della nota
	 */
	private int id;

	/**
	 * id dell'utente che ha creato la nota
	 */
	private String userIdName;

	/**
	 * testo della nota
	 */
	private String text;

	/**
	 * data della nota
	 */
	private Date date;

	/**
	 * Transient. Id del server locale
	 */
	private transient String localServerId;

    /**
     * Tipologia UID
     */
	private transient String tipologyId;

	/**
	 * id del contenuto a cui appartiene la nota
	 */
	private transient int contentId;

	
	/**
	 * date
	 * 
	 * @return date
	 */
	public Date getDate() {
		return date;
	}

	
	/**
	 * date
	 * 
	 * @param date
	 *            date
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	
	/**
	 * id
	 * 
	 * @return id
	 */
	public int getId() {
		return id;
	}

	
	/**
	 * id
	 * 
	 * @param id
	 *            id
	 */
	public void setId(int id) {
		this.id = id;
	}

	
	/**
	 * localServerId
	 * 
	 * @return localServerId
	 */
	public String getLocalServerId() {
		return localServerId;
	}

	
	/**
	 * localServerId
	 * 
	 * @param localServerId
	 *            val
	 */
	public void setLocalServerId(String localServerId) {
		this.localServerId = localServerId;
	}

	
	/**
	 * text
	 * 
	 * @return text
	 */
	public String getText() {
		return text;
	}

	
	/**
	 * text
	 * 
	 * @param text
	 *            text
	 */
	public void setText(String text) {
		this.text = text;
	}

	
	/**
	 * userId
	 * 
	 * @return userId
	 */
	public String getUserIdName() {
		return userIdName;
	}

	
	/**
	 * userId
	 * 
	 * @param userId
	 *            userId
	 */
	public void setUserIdName(String userId) {
		this.userIdName = userId;
	}

    /**
     * The getter is named getTipologyUID while the setter is setTipologyId; both act on the
     * transient tipologyId field.
     */
    public String getTipologyUID() {
        return tipologyId;
    }


    public int getContentId() {
        return contentId;
    }


    public void setContentId(int contentId) {
        this.contentId = contentId;
    }


    public void setTipologyId(String tipologyId) {
        this.tipologyId = tipologyId;
    }

    
    /**
     * Clone
     * 
     * @return the cloned object
     * @throws CloneNotSupportedException exc
     */
    public ContentNoteVO clone() throws CloneNotSupportedException {
        // Shallow copy: the clone shares the Date object with this note.
        return (ContentNoteVO) super.clone();
    }

    
    /**
     * Verifica proprieta' 
     * 
     * @param tocompare oggetto da comparare
     * @return diversi/uguali
     */
    public boolean equals(Object tocompare) {
        // Compares status, id, userIdName, text and date. A null argument fails instanceof and
        // gives false.
        if (!(tocompare instanceof ContentNoteVO)) {
            return false;
        }
        
        ContentNoteVO compare = (ContentNoteVO) tocompare;
        if (!super.equals(compare)) {
            return false;
        }
        if (this.id != compare.getId()) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.userIdName, compare.getUserIdName()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.text, compare.getText()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.date, compare.getDate()) ) {
            return false;
        }
        
        return true;
    }

}

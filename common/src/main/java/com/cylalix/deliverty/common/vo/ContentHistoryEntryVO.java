/*
 * Holds one entry of a content's history: the content id, a transition number, and paired in and
 * out values for date, state id, user id and domain. The class has getters and no setters, so
 * fields are set only through the ten-argument constructor; the no-arg constructor leaves 0 for
 * the numbers and null for the rest.
 */
package com.cylalix.deliverty.common.vo;

import java.io.Serializable;
import java.util.Date;

/**
 *
 * Una entry dello storico
 */
public class ContentHistoryEntryVO implements Serializable {

	private static final long serialVersionUID = 6506695087232135219L;

	private long contentId;

	private Date inDate;

	private Date outDate;

	private String inStateId;

    private long transition;
	
	private String outStateId;
	
	private String inUserId;
	
	private String outUserId;

    private String inDomain;

    private String outDomain;
	
	public ContentHistoryEntryVO() {
	}
	
	/**
	 * Transition comes last although its field sits between the state ids, and in and out values
	 * alternate per pair, so swapping two String arguments still compiles.
	 */
	public ContentHistoryEntryVO(long contentId, Date inDate, Date outDate, String inStateId, String outStateId, String inUserId, String outUserId, String inDomain, String outDomain, long transition) {
		
		this.contentId = contentId;
		this.inDate = inDate;
		this.outDate = outDate;
		this.inStateId = inStateId;
		this.outStateId = outStateId;
		this.inUserId = inUserId;
		this.outUserId = outUserId;
        this.inDomain = inDomain;
        this.outDomain = outDomain;
		this.transition = transition;
				
	}
	public long getContentId() {
		return contentId;
	}

	public Date getInDate() {
		return inDate;
	}

	public String getInStateId() {
		return inStateId;
	}

	public String getInUserId() {
		return inUserId;
	}

	public Date getOutDate() {
		return outDate;
	}

	public String getOutStateId() {
		return outStateId;
	}

	public String getOutUserId() {
		return outUserId;
	}

	public long getTransition() {
		return transition;
	}

    public String getInDomain() {
        return inDomain;
    }

    public String getOutDomain() {
        return outDomain;
    }
	
	

}

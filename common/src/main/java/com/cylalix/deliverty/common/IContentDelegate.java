/*
 * Declares the content API: single contents by id or UCI, batches by id list, paged queries by
 * content type, related contents, history, and saving, deleting, blocking and unblocking. Reads
 * come as overload ladders whose longer forms add a ContentCriteria and then an IRelationNode of
 * includes. Paged and batch results come back as PageVO, single ones as ContentVO, and every
 * method declares CMSException.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.utils.ContentCriteria;
import com.cylalix.deliverty.common.utils.Criteria;
import com.cylalix.deliverty.common.utils.IRelationNode;
import com.cylalix.deliverty.common.utils.UCI;
import com.cylalix.deliverty.common.vo.ContentHistoryVO;
import com.cylalix.deliverty.common.vo.ContentVO;
import com.cylalix.deliverty.common.vo.PageVO;

import java.util.List;
import java.util.Map;

/**
 * Content delegated API
 * 
 */
public interface IContentDelegate {

	/**
	 * Marker string shared by all implementers; as an interface field it is implicitly public,
	 * static and final.
	 */
	String NOVALUE = "###TODELETE###";
	
	// GET CONTENT BY ID
	public ContentVO getContentById(long contentId, String contentType, String language)
			throws CMSException;
	/**
	 * Takes the same id, type and language key as getContentById and returns the same ContentVO
	 * type.
	 */
	public ContentVO getContentMetaInfById(long contentId, String contentType, String language) throws CMSException;
	public ContentVO getContentById(long contentId, String contentType, String language,
			ContentCriteria contentCriteria) throws CMSException;
	/**
	 * Looks a content up by one UCI value instead of separate id, type and language, together with
	 * filter criteria.
	 */
	public ContentVO getContentByUCI(UCI unifiedCNTIdentification,
			ContentCriteria contentCriteria) throws CMSException;
	/**
	 * Widest single-content form: adds an IRelationNode naming which related items to include.
	 */
	public ContentVO getContentById(long contentId, String contentType, String language, ContentCriteria contentCriteria,
			IRelationNode includes) throws CMSException;

	// GET CONTENTS BY ID
	public PageVO getContentsById(List<Long> contentIds,
			String contentType, String language) throws CMSException;
	/**
	 * A List of Long ids yields one PageVO; the longer overloads add criteria and includes as the
	 * single-content forms do.
	 */
	public PageVO getContentsById(List<Long> contentIds,
			String contentType, String language, ContentCriteria contentCriteria) throws CMSException;
	public PageVO getContentsById(List<Long> contentIds,
			String contentType, String language, ContentCriteria contentCriteria,
			IRelationNode includes) throws CMSException;
	
	// GET CONTENT HISTORY
	public ContentHistoryVO getContentHistory(long contentId, String language)
			throws CMSException;
	
	// GET CONTENTS

	public PageVO getContents(String contentType, int page, int size,
			Map fields, String language, Criteria paginationCriteria,
			ContentCriteria filterCriteria) throws CMSException;

	/**
	 * Widest paged query: page and size pick the window, fields is a raw Map, and it takes both a
	 * Criteria and a ContentCriteria plus includes.
	 */
	public PageVO getContents(String contentType, int page, int size,
			Map fields, String language, Criteria paginationCriteria,
			ContentCriteria filterCriteria, IRelationNode includes)
			throws CMSException;

	/**
	 * Shortest form gives only the content type; page, size and language are left to the
	 * implementation.
	 */
	public PageVO getContents(String contentType) throws CMSException;

	public PageVO getContents(String contentType, String language)
			throws CMSException;

	public PageVO getContents(String contentType, int page, int size)
			throws CMSException;

	public PageVO getContents(String contentType, int page, int size,
			String language) throws CMSException;

	/**
	 * Query form using a raw Map filter and a raw List sort instead of criteria objects.
	 */
	public PageVO getContents(String contentType, int page, int size,
			Map fields, Map filter, List sort) throws CMSException;

	public PageVO getContents(String contentType, int page, int size,
			Map fields, Map filter, List sort, String language)
			throws CMSException;

	public PageVO getContents(String contentType, int page, int size,
			Map fields, String language, Criteria paginationCriteria)
			throws CMSException;

	// GET RELATED CONTENTS

	public PageVO getRelatedContents(ContentVO data, String language)
			throws CMSException;

	/**
	 * Adds a completeRelationTree flag; the two-argument form does not state which value it
	 * implies.
	 */
	public PageVO getRelatedContents(ContentVO data, String language,
			boolean completeRelationTree) throws CMSException;

	// SAVE CONTENTS
	public PageVO saveContents(PageVO contents) throws CMSException;

	// SAVE CONTENT

	public ContentVO saveContent(ContentVO data) throws CMSException;

	// DELETE

	public boolean dropContent(long id, String contentType)
			throws CMSException;

	/**
	 * Language-specific delete; the two-argument form takes no language, and both return a
	 * boolean.
	 */
	public boolean dropContent(long id, String contentType, String language)
			throws CMSException;

	// BLOCKER

	public boolean blockContent(long id, String contentType, String language)
			throws CMSException;

	/**
	 * Takes the same id, type and language key as blockContent; both report a boolean outcome.
	 */
	public boolean unblockContent(long id, String contentType, String language)
			throws CMSException;

}

/*
 * Declares topic services: listing provider identifiers, suggesting tags or categories for text
 * through chosen providers, and saving tags; every method declares CMSException.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.CategoryVO;
import com.cylalix.deliverty.common.vo.ContentVO;
import com.cylalix.deliverty.common.vo.TopicVO;

import java.util.List;

public interface ITopicDelegate {
	public List<String> getTopicProvidersUID() throws CMSException;

	/**
	 * Takes text, a list of provider identifiers such as getTopicProvidersUID returns, a minimum
	 * score and a maximum count.
	 */
	public List<TopicVO> getSuggestedTags(String content, List<String> topicProviders, int minScore, int maxItems) throws CMSException;
	public List<TopicVO> saveTags(List<TopicVO> tags)throws CMSException;
	
	public List<CategoryVO> getSuggestedCategories(String content, List<String> topicProviders, int minScore, int maxItems) throws CMSException;
	/**
	 * Works from ContentVO objects instead of text and providers.
	 */
	public List<CategoryVO> getSuggestedCategories(List<ContentVO> contents) throws CMSException;
}

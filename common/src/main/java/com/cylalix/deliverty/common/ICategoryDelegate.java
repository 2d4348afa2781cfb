/*
 * Declares lookup, descendant-listing and edit operations for categories, addressed either by a
 * String code or by a long id, with an optional language argument on most reads.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.CategoryVO;

import java.util.List;
import java.util.Map;

public interface ICategoryDelegate {

	public CategoryVO getCategory(String code);
	public CategoryVO getCategory(String code, String language);
	public CategoryVO getCategory(long id);
	public CategoryVO getCategory(long id, String language);
	public List getCategoryChildren(String parenCode);
	public List getCategoryChildren(String parenCode, String language);
	/**
	 * Descendant lists take the id as a String or a long, plus an optional maxLevel that bounds
	 * depth; results are raw Lists, so callers cast each element.
	 */
	public List getAllChildsCategory(String id);
	public List getAllChildsCategory(String id, String idioma);
	public List getAllChildsCategory(String id, int maxLevel);
	public List getAllChildsCategory(String id, int maxLevel, String language);
	public List getAllChildsCategory(long id, int maxLevel);
	public List getAllChildsCategory(long id, int maxLevel, String language);
	/**
	 * Only add, save and drop declare CMSException; the read methods declare no checked exception.
	 */
	public CategoryVO addCategory(CategoryVO category)throws CMSException;
	public CategoryVO saveCategory(CategoryVO category)throws CMSException;
	public boolean dropCategory(String codigo)throws CMSException;
	public boolean dropCategory(long id)throws CMSException;
	/**
	 * Returns the references of the category with this id as an untyped Map.
	 */
	public Map getReferences(long id);
}

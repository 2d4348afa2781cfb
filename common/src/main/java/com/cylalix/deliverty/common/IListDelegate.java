/*
 * Declares list lookups by String or int code, each with an optional language, all returning a
 * ListVO and declaring CMSException.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.ListVO;

public interface IListDelegate {
	public ListVO getList(String code)throws CMSException;
	public ListVO getList(String code, String language)throws CMSException;
	public ListVO getList(int code)throws CMSException;
	public ListVO getList(int code, String language)throws CMSException;
}

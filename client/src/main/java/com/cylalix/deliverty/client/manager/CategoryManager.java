/*
 * Static lookups of single categories and of category children, each done through a category
 * delegate obtained fresh from SimpleDelegateFactory on every call. Each public method catches any
 * exception, logs it with its stack trace and returns null. A null therefore means either that
 * nothing was found or that something failed. A null delegate also yields null. Nothing is cached
 * here, unlike CacheCategoryManager.
 */
package com.cylalix.deliverty.client.manager;

import com.cylalix.deliverty.client.SimpleDelegateFactory;
import com.cylalix.deliverty.common.ICategoryDelegate;
import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.CategoryVO;

import java.util.List;

import org.apache.log4j.Logger;

public class CategoryManager
{
	
	private static Logger log = Logger.getLogger("com.cylalix.deliverty.client.manager");
	
	/**
	 * Only forwards to getCategoryByUIDFromCMS.
	 */
	public static CategoryVO getCategoryByUID(String uid, String language)
	{
			return getCategoryByUIDFromCMS(uid,language);
	}
	
	
	public static CategoryVO getCategoryByUIDFromCMS(String uid, String language)
	{  try
	  {
	    ICategoryDelegate categoryDelegate =  getCategoryDelegate();
	    if (categoryDelegate == null)
	      return null;
	    return categoryDelegate.getCategory( uid, language);

	  }
	  catch (Exception e)
	  {
	    log.error("getCategoryByUIDFromCMS error due to "+e.getMessage(),e);
	  }		
		return null;
	}
	
	public static CategoryVO getCategoryByIDFromCMS(int id, String language)
	{  try
	  {
	    ICategoryDelegate categoryDelegate =  getCategoryDelegate();
	    if (categoryDelegate == null)
	      return null;
	    return categoryDelegate.getCategory( id, language);

	  }
	  catch (Exception e)
	  {
	    log.error("getCategoryByIDFromCMS error due to "+e.getMessage(),e);
	  }		
		return null;	
	}
	

	
	/**
	 * Makes the same delegate call as getCategoryByIDFromCMS and logs failures under that method's
	 * name.
	 */
	public static CategoryVO getCategory(int id, String language)
	{  try
	  {
	    ICategoryDelegate categoryDelegate =  getCategoryDelegate();
	    if (categoryDelegate == null)
	      return null;
	    return categoryDelegate.getCategory( id, language);

	  }
	  catch (Exception e)
	  {
	    log.error("getCategoryByIDFromCMS error due to "+e.getMessage(),e);
	  }		
		return null;	
	}
	
	
	/**
	 * Passes the delegate's list through unchanged; a failure gives null rather than an empty
	 * list, so callers must check for null.
	 */
	public static List<CategoryVO> getAllChildsCategory(String uid, String language)
	{
	  try
	  {
      ICategoryDelegate categoryDelegate =  getCategoryDelegate();
      if (categoryDelegate == null)
        return null;
      return categoryDelegate.getAllChildsCategory( uid, language);

	  }
	  catch (Exception e)
	  {
	    log.error("getAllChildsCategory error due to "+e.getMessage(),e);
    }
		return null; 
	}
	
	/**
	 * Calls the delegate's getCategoryChildren rather than getAllChildsCategory; how the two
	 * results differ is decided by the delegate.
	 */
	public static List<CategoryVO> getCategoryChildren(String uid, String language)
	{ try
	  {
    ICategoryDelegate categoryDelegate =  getCategoryDelegate();
    if (categoryDelegate == null)
      return null;
    return categoryDelegate.getCategoryChildren( uid, language);

	  }
	  catch (Exception e)
	  {
	    log.error("getCategoryChildren error due to "+e.getMessage(),e);
    }
		return null;
	}
	
  /**
   * Wraps any factory exception in a CMSException with a fixed message; the public callers catch
   * it and turn it into a logged null.
   */
  private static ICategoryDelegate getCategoryDelegate() throws CMSException
  {
    ICategoryDelegate categoryDelegate =null;
    try
    {
      SimpleDelegateFactory sdf = new SimpleDelegateFactory();
      categoryDelegate = sdf.getCategoryDelegate();
      return categoryDelegate;

    }
    catch (Exception e)
    {
      throw new CMSException("Problem getting category delegate instance. ",e);
    }

  }
}

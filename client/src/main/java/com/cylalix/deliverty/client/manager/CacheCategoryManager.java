/*
 * Caches category subtrees fetched through the category delegate, in a static map that every
 * instance shares, keyed by uid and locale. getAllChildsCategory looks in the map first. On a miss
 * it calls remoteGetAllChildsCategory and stores whatever comes back. The static clear method
 * empties the map for all instances.
 */
package com.cylalix.deliverty.client.manager;

import com.cylalix.deliverty.client.SimpleDelegateFactory;
import com.cylalix.deliverty.common.ICategoryDelegate;
import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.CategoryVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class CacheCategoryManager
{

  private static Logger logger=null;

  private static Map<String,List<CategoryVO>> trees = new HashMap<String,List<CategoryVO>>();

  public CacheCategoryManager() throws CMSException
  {
    logger = Logger.getLogger(this.getClass().getName());
  }


  /**
   * Builds a fresh delegate from SimpleDelegateFactory on each call; a factory failure is rethrown
   * wrapped in a CMSException.
   */
  private List<CategoryVO> remoteGetAllChildsCategory(String uid,String locale) throws CMSException
  {

    ICategoryDelegate categoryService = null;

    try
    {
      categoryService = new SimpleDelegateFactory().getCategoryDelegate();
    }
    catch (Exception e)
    {
      throw new CMSException(e);
    }

    logger.debug("Loading CMS category tree for category "+uid);

    List<CategoryVO> toAdd = categoryService.getAllChildsCategory(uid,locale);

    return toAdd;
  }


  /**
   * For uid "42" and locale "en" the key is "42 - en".
   */
  protected String getKey(String uid,String locale)
  {
    return uid+" - "+locale;
  }


  public List<CategoryVO> getAllChildsCategory(String uid,String locale) throws CMSException
  {
    String key = getKey(uid,locale);

    if(trees.containsKey(key))
      return trees.get(key);

    List<CategoryVO> cats = remoteGetAllChildsCategory(uid,locale);

    if(cats!=null)
      logger.debug("Retrieved tree with "+cats.size()+" categories.");
    else
      logger.debug("Retrieved null.");

    // A null result is stored too, so later calls for the same key return null without asking the
    // delegate again, until clear is called.
    trees.put(key,cats);
    return cats;
  }


  public static void clear()
  {
    trees.clear();
  }
}

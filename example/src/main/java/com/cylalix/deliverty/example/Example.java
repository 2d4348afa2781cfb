/*
 * Looks up categories through the client library and prints each result: the "news" category by
 * uid, category 4 by id, the direct children and then all descendants of "news", and "culture"
 * through the delegate factory. The descendants are fetched twice from one CacheCategoryManager
 * instance so that the two results can be compared. If an argument is given, that file is uploaded
 * and the id returned for it is printed.
 */
package com.cylalix.deliverty.example;

import com.cylalix.deliverty.client.CmsDelegateFactory;
import com.cylalix.deliverty.client.manager.CacheCategoryManager;
import com.cylalix.deliverty.client.manager.CategoryManager;
import com.cylalix.deliverty.client.manager.ResourceManager;
import com.cylalix.deliverty.common.vo.CategoryVO;

import java.io.File;
import java.util.List;

/**
 * Uses the library against the gateway of config.properties: categories through the managers and
 * the delegate factory, then the upload of the file named by the first argument.
 */
public class Example {

	/**
	 * Joins the uids in list order inside brackets; uids a and b give "[a, b]", and an empty list
	 * gives "[]".
	 */
	private static String uids(List<CategoryVO> categories) {
		StringBuilder uids = new StringBuilder();
		for (CategoryVO category : categories) {
			uids.append(uids.length() > 0 ? ", " : "").append(category.getUid());
		}
		return "[" + uids + "]";
	}

	public static void main(String[] args) throws Exception {
		CategoryVO news = CategoryManager.getCategoryByUID("news", "es");
		System.out.println("category by uid news: " + (news != null ? news.getUid() : null));
		CategoryVO byId = CategoryManager.getCategoryByIDFromCMS(4, "es");
		System.out.println("category by id 4: " + (byId != null ? byId.getUid() : null));
		System.out.println("children of news: " + uids(CategoryManager.getCategoryChildren("news", "es")));
		CacheCategoryManager cache = new CacheCategoryManager();
		List<CategoryVO> tree = cache.getAllChildsCategory("news", "es");
		System.out.println("descendants of news: " + uids(tree));
		List<CategoryVO> again = cache.getAllChildsCategory("news", "es");
		// Compares by reference, so the note appears only when the second call returns the very
		// same list object as the first.
		System.out.println("descendants again: " + uids(again) + (again == tree ? " (from the cache)" : ""));
		CategoryVO culture = CmsDelegateFactory.getInstance().getCategoryDelegate().getCategory("culture", "es");
		System.out.println("CmsDelegateFactory, category culture: " + culture.getUid());
		if (args.length > 0) {
			String id = ResourceManager.getInstance().uploadFile(new File(args[0]), false);
			System.out.println("uploaded " + args[0] + " as " + id);
		}
	}
}

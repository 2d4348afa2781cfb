/*
 * Runs CategoryManager's static lookups and CacheCategoryManager against the gateway set up by
 * Gateway.url. The expected uid lists show the tree it serves: news has the children sports and
 * economy, sports has football and tennis, and economy has markets.
 */
package com.cylalix.deliverty.client.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.cylalix.deliverty.client.Gateway;
import com.cylalix.deliverty.common.utils.ApplicationConfig;
import com.cylalix.deliverty.common.vo.CategoryVO;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class CategoryManagerTest {

	/**
	 * Runs before every test because unreachableServerGivesNull overwrites cms.gateway.url, and
	 * JUnit fixes no test order.
	 */
	@Before
	public void pointAtTheGateway() throws Exception {
		Gateway.url();
	}

	/**
	 * Reduces categories to their uids so a whole list can be compared as one string.
	 */
	private static List<String> uids(List<CategoryVO> categories) {
		List<String> uids = new ArrayList<String>();
		for (CategoryVO category : categories) {
			uids.add(category.getUid());
		}
		return uids;
	}

	@Test
	public void looksUpCategoriesByUidIdChildrenAndDescendants() {
		assertEquals("sports", CategoryManager.getCategoryByUID("sports", "es").getUid());
		assertEquals("football", CategoryManager.getCategoryByIDFromCMS(4, "es").getUid());
		// Lookups by id accept a null locale.
		assertEquals("tennis", CategoryManager.getCategory(5, null).getUid());
		assertEquals("[sports, economy]", uids(CategoryManager.getCategoryChildren("news", "es")).toString());
		// Descendants come depth-first, each child followed by its own subtree: sports, then
		// football and tennis, then economy and markets.
		assertEquals("[sports, football, tennis, economy, markets]",
				uids(CategoryManager.getAllChildsCategory("news", "es")).toString());
		// Unknown uids and ids give null.
		assertNull(CategoryManager.getCategoryByUIDFromCMS("missing", "es"));
		assertNull(CategoryManager.getCategoryByIDFromCMS(99, "es"));
	}

	@Test
	public void unreachableServerGivesNull() throws Exception {
		// Binding port 0 and closing the socket right away yields a free port with no listener, so
		// connections to it are refused.
		int port;
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		ApplicationConfig.getInstance().setProperty("cms.gateway.url", "http://localhost:" + port + "/services/JavaGateway");
		// A refused connection is reported as null rather than thrown.
		assertNull(CategoryManager.getCategoryByUID("sports", "es"));
		assertNull(CategoryManager.getCategoryChildren("news", "es"));
	}

	@Test
	public void cachedTreesAreAskedOncePerUidAndLocaleUntilClear() throws Exception {
		// The cache is static and keyed by uid and locale: a second instance returns the same list
		// object, another locale gets a new list, and the static clear empties it for every
		// instance.
		CacheCategoryManager cache = new CacheCategoryManager();
		List<CategoryVO> tree = cache.getAllChildsCategory("sports", "es");
		assertEquals("[football, tennis]", uids(tree).toString());
		assertSame(tree, cache.getAllChildsCategory("sports", "es"));
		assertSame(tree, new CacheCategoryManager().getAllChildsCategory("sports", "es"));
		assertNotSame(tree, cache.getAllChildsCategory("sports", "it"));
		CacheCategoryManager.clear();
		assertNotSame(tree, cache.getAllChildsCategory("sports", "es"));
	}
}

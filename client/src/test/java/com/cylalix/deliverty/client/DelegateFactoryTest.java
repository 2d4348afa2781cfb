/*
 * Checks the two delegate factories against the gateway that Gateway.url starts and records under
 * cms.gateway.url in ApplicationConfig. SimpleDelegateFactory is built four ways: with a URL, with
 * a URL and credentials, with no arguments, and with a gateway id looked up in a settings file
 * under user.home. CmsDelegateFactory is reached through its singleton. The tests share
 * process-wide config and system properties, so each value is set before the factory that needs it
 * is built.
 */
package com.cylalix.deliverty.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.cylalix.deliverty.client.settings.CmsGateway;
import com.cylalix.deliverty.client.settings.Settings;
import com.cylalix.deliverty.common.ICategoryDelegate;
import com.cylalix.deliverty.common.utils.ApplicationConfig;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DelegateFactoryTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void simpleFactoryReachesTheGatewayByUrlDefaultAndId() throws Exception {
		// Gateway.url also stores this URL under cms.gateway.url before the no-argument factory
		// below is built.
		URL url = new URL(Gateway.url());
		assertEquals("sports", new SimpleDelegateFactory(url).getCategoryDelegate().getCategory("sports", "es").getUid());
		assertEquals("tennis", new SimpleDelegateFactory(url, "user", "secret").getCategoryDelegate().getCategory(5L, "es").getUid());
		assertEquals(2, new SimpleDelegateFactory().getCategoryDelegate().getCategoryChildren("news", "es").size());

		String home = System.getProperty("user.home");
		// Pointing user.home at the temporary folder places the .ctv/settings.xml written below
		// where UserSettings reads it, as SettingsTest shows; the finally block restores the old
		// value for later tests.
		System.setProperty("user.home", folder.getRoot().getPath());
		// The upload is expected to land in this folder, so the bytes are read back from the file
		// named by the returned id.
		ApplicationConfig.getInstance().setProperty("cms.resources.folder", folder.newFolder("stored").getPath());
		try {
			Settings settings = new Settings();
			// Taking the port from the running URL makes the "stub" id resolve to the same server.
			settings.addGateway(new CmsGateway("stub", "localhost", url.getPort()));
			settings.write(new File(folder.getRoot(), ".ctv/settings.xml"));
			String id = new SimpleDelegateFactory("stub").getResourceDelegate().uploadFile("a.txt", new byte[] { 1, 2, 3 });
			assertArrayEquals(new byte[] { 1, 2, 3 }, Files.readAllBytes(new File(folder.getRoot(), "stored/" + id).toPath()));
		} finally {
			System.setProperty("user.home", home);
		}
	}

	@Test
	public void cmsFactoryReachesTheConfiguredGateway() throws Exception {
		// Called only for its side effect of setting cms.gateway.url before the singleton is first
		// used.
		Gateway.url();
		ICategoryDelegate categories = CmsDelegateFactory.getInstance().getCategoryDelegate();
		assertEquals("football", categories.getCategory(4L, "es").getUid());
		assertEquals(5, categories.getAllChildsCategory("news", "es").size());
	}
}

/*
 * Round-trips Settings through an XML file and a stream, checks how the default gateway is chosen,
 * and checks how UserSettings reads the file under user.home. The tests change the shared
 * cms.gateway.url and user.home. The config value is captured when each instance is built and
 * restored after each test, and user.home is restored in a finally block.
 */
package com.cylalix.deliverty.client.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cylalix.deliverty.common.utils.ApplicationConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest {

	private static final String CONFIG_URL = "cms.gateway.url";
	/**
	 * Captured per test instance, before any test removes the property, so restoreConfig can put
	 * it back.
	 */
	private final String configUrl = ApplicationConfig.getInstance().getProperty(CONFIG_URL);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void restoreConfig() {
		ApplicationConfig.getInstance().setProperty(CONFIG_URL, configUrl);
	}

	@Test
	public void writesAndReadsGatewaysById() throws Exception {
		Settings settings = new Settings();
		settings.addGateway(new CmsGateway("live", "cms.example.org", 8080));
		settings.addGateway(new CmsGateway("test", "localhost", 9090));
		File file = new File(folder.getRoot(), "nested/settings.xml");
		// write creates the missing nested directory, and its file bytes equal what the stream
		// overload writes.
		settings.write(file);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		settings.write(out);
		assertEquals(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), out.toString("UTF-8"));

		Settings back = new Settings();
		back.read(file);
		assertEquals(2, back.getGateways().size());
		// A gateway URL is built from host and port with the services/JavaGateway path appended.
		assertEquals(new URL("http://localhost:9090/services/JavaGateway"), back.getGateway("test").getURL());
		// While cms.gateway.url is set, the default gateway uses that config URL rather than
		// either gateway read from the file.
		assertEquals(new URL(configUrl), back.getDefaultGateway().getURL());
	}

	@Test
	public void defaultGatewayIsTheFlaggedOneWithoutConfigUrl() throws Exception {
		// With the config URL removed, the default comes from the file alone.
		ApplicationConfig.getInstance().remove(CONFIG_URL);
		// Without the flag, the Hashtable would yield "b" first.
		File file = settingsFile(folder.getRoot(), "<ns:gateway><ns:id>b</ns:id><ns:host>b.example.org</ns:host></ns:gateway>"
				+ "<ns:gateway default=\"true\"><ns:id>a</ns:id><ns:host>a.example.org</ns:host></ns:gateway>");
		Settings settings = new Settings();
		// A Settings that has not been read has no default gateway.
		assertNull(settings.getDefaultGateway());
		settings.read(file);
		assertEquals("a", settings.getDefaultGateway().getId());

		// A fresh folder keeps this settings.xml apart from the first one; a single unflagged
		// gateway becomes the default.
		File plain = settingsFile(folder.newFolder(), "<ns:gateway><ns:id>a</ns:id><ns:host>a.example.org</ns:host></ns:gateway>");
		Settings unflagged = new Settings();
		unflagged.read(plain);
		assertEquals("a", unflagged.getDefaultGateway().getId());
	}

	@Test
	public void userSettingsReadsTheFileInUserHome() throws Exception {
		String home = System.getProperty("user.home");
		System.setProperty("user.home", folder.getRoot().getPath());
		try {
			settingsFile(new File(folder.getRoot(), ".ctv"), "<ns:gateway><ns:id>b</ns:id><ns:host>b.example.org</ns:host><ns:port>81</ns:port></ns:gateway>");
			UserSettings settings = new UserSettings();
			// The port from the file is used in the URL, an unknown id gives null, and the default
			// still comes from cms.gateway.url.
			assertEquals(new URL("http://b.example.org:81/services/JavaGateway"), settings.getGatewayURL("b"));
			assertNull(settings.getGatewayURL("missing"));
			assertEquals(new URL(configUrl), settings.getDefaultGateway());
		} finally {
			System.setProperty("user.home", home);
		}
	}

	/**
	 * Writes a minimal settings document in the namespace Settings reads, wrapping the given
	 * gateway elements, and creates dir if it is missing. It is static and package-visible so
	 * other tests in the package can reuse it.
	 */
	static File settingsFile(File dir, String gateways) throws Exception {
		dir.mkdirs();
		File file = new File(dir, "settings.xml");
		String xml = "<ns:settings xmlns:ns=\"http://developer.communi.tv/API/1.1.0\"><ns:gateways>" + gateways
				+ "</ns:gateways></ns:settings>";
		Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		return file;
	}
}

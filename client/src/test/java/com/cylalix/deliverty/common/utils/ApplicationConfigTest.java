/*
 * Checks that ApplicationConfig is one shared instance read from the classpath config. Only the
 * path of cms.gateway.url is checked, as other tests rewrite its host and port.
 */
package com.cylalix.deliverty.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ApplicationConfigTest {

	@Test
	public void readsConfigPropertiesFromTheClasspath() {
		ApplicationConfig config = ApplicationConfig.getInstance();
		assertSame(config, ApplicationConfig.getInstance());
		assertEquals("1", config.getProperty("cms.resources.max-size"));
		assertEquals("/services/JavaGateway", java.net.URI.create(config.getProperty("cms.gateway.url")).getPath());
	}
}

package com.cylalix.deliverty.client;

import com.cylalix.deliverty.common.utils.ApplicationConfig;
import com.cylalix.deliverty.stubs.StubGateway;

/**
 * Starts the stand-in gateway once for the test JVM on a free port and points cms.gateway.url at
 * it, as CmsDelegateFactory keeps the first URL it reads.
 */
public class Gateway {

	private static String url;

	public static synchronized String url() throws Exception {
		if (url == null) {
			int port = StubGateway.start(0).getURI().getPort();
			url = "http://localhost:" + port + StubGateway.PATH;
		}
		ApplicationConfig.getInstance().setProperty("cms.gateway.url", url);
		return url;
	}
}

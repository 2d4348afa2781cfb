package com.cylalix.deliverty.stubs;

import com.cylalix.deliverty.common.ICategoryDelegate;
import com.cylalix.deliverty.common.IResourceDelegate;
import com.cylalix.deliverty.common.utils.ApplicationConfig;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;

import org.apache.xmlrpc.server.PropertyHandlerMapping;
import org.apache.xmlrpc.server.XmlRpcHandlerMapping;
import org.apache.xmlrpc.webserver.XmlRpcServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in for the content server's XML-RPC gateway: serves the category and resource services
 * that the client library calls at http://localhost:PORT/services/JavaGateway.
 */
public class StubGateway {

	public static final String PATH = "/services/JavaGateway";

	/**
	 * Starts the gateway on the port (0 for a free one); server.getURI() tells which.
	 */
	public static Server start(int port) throws Exception {
		// The server's storage, where the resource service stores uploads and clients move large files.
		new File(ApplicationConfig.getInstance().getProperty("cms.resources.folder")).mkdirs();
		ServletHolder holder = new ServletHolder(new XmlRpcServlet() {
			private static final long serialVersionUID = 1L;

			protected XmlRpcHandlerMapping newXmlRpcHandlerMapping() throws org.apache.xmlrpc.XmlRpcException {
				PropertyHandlerMapping mapping = new PropertyHandlerMapping();
				mapping.addHandler(ICategoryDelegate.class.getName(), CategoryService.class);
				mapping.addHandler(IResourceDelegate.class.getName(), ResourceService.class);
				return mapping;
			}
		});
		// Value objects travel as serialized Java objects and null as nil, as the clients send them.
		holder.setInitParameter("enabledForExtensions", "true");
		ServletContextHandler context = new ServletContextHandler();
		context.addServlet(holder, PATH);
		Server server = new Server(new InetSocketAddress("localhost", port));
		server.setHandler(context);
		server.start();
		return server;
	}

	/**
	 * Port from the first argument, else the one of cms.gateway.url in config.properties.
	 */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0])
				: new URL(ApplicationConfig.getInstance().getProperty("cms.gateway.url")).getPort();
		Server server = start(port);
		System.out.println("Stand-in gateway at " + server.getURI().resolve(PATH.substring(1)));
		server.join();
	}
}

/*
 * Creates XML-RPC proxies for the CMS delegate interfaces, like the singleton factory, but with
 * one client per instance so that instances can point at different gateways. The three shorter
 * constructors each resolve a gateway URL: the user's default gateway, the URL UserSettings gives
 * for a gateway id, or a URL passed in. They pass it, with the basic-auth properties from
 * ApplicationConfig, to the four-argument constructor, which builds the client. The getters then
 * wrap that client in a fresh ClientFactory and return a proxy whose calls go to the chosen
 * gateway with the chosen credentials.
 */
package com.cylalix.deliverty.client;

import com.cylalix.deliverty.client.settings.UserSettings;
import com.cylalix.deliverty.common.IBusinessDelegate;
import com.cylalix.deliverty.common.ICategoryDelegate;
import com.cylalix.deliverty.common.IContentDelegate;
import com.cylalix.deliverty.common.IDomainDelegate;
import com.cylalix.deliverty.common.IFrontalesDelegate;
import com.cylalix.deliverty.common.IListDelegate;
import com.cylalix.deliverty.common.IPublicationDelegate;
import com.cylalix.deliverty.common.IResourceDelegate;
import com.cylalix.deliverty.common.ISecurityDelegate;
import com.cylalix.deliverty.common.ITipologyDelegate;
import com.cylalix.deliverty.common.IWorkflowDelegate;
import com.cylalix.deliverty.common.utils.ApplicationConfig;

import java.net.URL;

import org.apache.xmlrpc.client.XmlRpcClient;
import org.apache.xmlrpc.client.XmlRpcClientConfigImpl;
import org.apache.xmlrpc.client.util.ClientFactory;

public class SimpleDelegateFactory {
	private XmlRpcClient client;
	
	/**
	 * Targets whatever gateway UserSettings reports as the default; the credentials come from the
	 * shared application config.
	 */
	public SimpleDelegateFactory() throws Exception{
		this(new UserSettings().getDefaultGateway(), ApplicationConfig.getInstance().getProperty("cms.gateway.basicusername"), ApplicationConfig.getInstance().getProperty("cms.gateway.basicpassword")); 
	}
	/**
	 * If UserSettings yields null for this id, the main constructor falls back to the default
	 * gateway instead of passing null on as the server URL.
	 */
	public SimpleDelegateFactory(String gatewayId) throws Exception{
		this(new UserSettings().getGatewayURL(gatewayId), ApplicationConfig.getInstance().getProperty("cms.gateway.basicusername"), ApplicationConfig.getInstance().getProperty("cms.gateway.basicpassword"));		
	}
				
	/**
	 * Lets a caller target any URL while keeping the configured credentials; a null URL is allowed
	 * and means the default gateway.
	 */
	public SimpleDelegateFactory(URL gatewayUrl) throws Exception{
		this(gatewayUrl, ApplicationConfig.getInstance().getProperty("cms.gateway.basicusername"), ApplicationConfig.getInstance().getProperty("cms.gateway.basicpassword"));		
	}
	
	/**
	 * Every other constructor delegates here. Explicit credentials override the config, and
	 * passing null for either one disables basic auth.
	 */
	public SimpleDelegateFactory(URL gatewayUrl, String basicUserName, String basicPassword) throws Exception{
		
		// This makes a null URL mean the default gateway, so the shorter constructors need no null
		// checks of their own.
		if (gatewayUrl == null) {
			gatewayUrl = new UserSettings().getDefaultGateway();
		}
		
		XmlRpcClientConfigImpl xmlrpcConfig = new XmlRpcClientConfigImpl();
		xmlrpcConfig.setEnabledForExtensions(true);
		// With content length optional, a request can be streamed without first computing its
		// size. Extensions allow non-standard values such as null and need matching support on the
		// server.
		xmlrpcConfig.setContentLengthOptional(true);
		
		xmlrpcConfig.setServerURL(gatewayUrl);
		
		if (basicUserName != null && basicPassword != null) {
			xmlrpcConfig.setBasicUserName(basicUserName);
			xmlrpcConfig.setBasicPassword(basicPassword);
		}
		
		// No transport factory is set, so this client uses the library's default HTTP transport
		// rather than the Commons HttpClient transport chosen by CmsDelegateFactory.
		client = new XmlRpcClient();		
		client.setConfig(xmlrpcConfig);
	}

	/**
	 * Each getter builds a new ClientFactory and proxy on this instance's client. Remote method
	 * names are the interface's fully qualified name plus the method name, and calls reach only
	 * this instance's gateway.
	 */
	public ICategoryDelegate getCategoryDelegate() {
		ClientFactory clientFactory = new ClientFactory(client);
		return (ICategoryDelegate) clientFactory.newInstance(ICategoryDelegate.class);
	}
	
	public IContentDelegate getContentDelegate() {
		ClientFactory clientFactory = new ClientFactory(client);
		return (IContentDelegate) clientFactory.newInstance(IContentDelegate.class);
	}
	
	public IResourceDelegate getResourceDelegate(){
		ClientFactory clientFactory = new ClientFactory(client);
		return (IResourceDelegate) clientFactory.newInstance(IResourceDelegate.class);
	}

	public ITipologyDelegate getTipologyDelegate(){
		ClientFactory clientFactory = new ClientFactory(client);
		return (ITipologyDelegate) clientFactory.newInstance(ITipologyDelegate.class);
	}
	
	public IWorkflowDelegate getWorkflowDelegeate(){
		ClientFactory clientFactory = new ClientFactory(client);
		return (IWorkflowDelegate) clientFactory.newInstance(IWorkflowDelegate.class);
	}
	public ISecurityDelegate getSecurityDelegate(){
		ClientFactory clientFactory = new ClientFactory(client);
		return (ISecurityDelegate) clientFactory.newInstance(ISecurityDelegate.class);
	}
	public IFrontalesDelegate getFrontalesDelegate(){
		ClientFactory clientFactory = new ClientFactory(client);
		return (IFrontalesDelegate) clientFactory.newInstance(IFrontalesDelegate.class);
	}
	public IPublicationDelegate getPublicationDelegate() {
		ClientFactory clientFactory = new ClientFactory(client);
		return (IPublicationDelegate) clientFactory.newInstance(IPublicationDelegate.class);
	}
	public IBusinessDelegate getBusinessDelegate() {
		ClientFactory clientFactory = new ClientFactory(client);
		return (IBusinessDelegate) clientFactory.newInstance(IBusinessDelegate.class);
	}
	
	public IDomainDelegate getDomainDelegate() {
		ClientFactory clientFactory = new ClientFactory(client);
		return (IDomainDelegate) clientFactory.newInstance(IDomainDelegate.class);
	}
	
	/**
	 * All delegates from one factory share its client; to reach another gateway, create another
	 * SimpleDelegateFactory.
	 */
	public IListDelegate getListDelegate() {
		ClientFactory clientFactory = new ClientFactory(client);
		return (IListDelegate) clientFactory.newInstance(IListDelegate.class);
	}

}

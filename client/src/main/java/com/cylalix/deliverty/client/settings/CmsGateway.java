/*
 * JAXB-mapped description of one gateway: an id, host, port and file path as child elements in a
 * fixed namespace, plus a default attribute. getURL combines host, port and path into an http URL.
 * Values absent from the XML keep their initial ones: port 80, path /services/JavaGateway, and not
 * default.
 */
package com.cylalix.deliverty.client.settings;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "gateway", namespace = "http://developer.communi.tv/API/1.1.0")
@XmlAccessorType(XmlAccessType.FIELD)
public class CmsGateway {
	@XmlElement(namespace = "http://developer.communi.tv/API/1.1.0", required = true)
	private String id;

	@XmlElement(namespace = "http://developer.communi.tv/API/1.1.0", required = true)
	private String host;

	@XmlElement(namespace = "http://developer.communi.tv/API/1.1.0")
	private Integer port = 80;

	@XmlElement(namespace = "http://developer.communi.tv/API/1.1.0")
	private String file = "/services/JavaGateway";
	
	@XmlAttribute(name="default")
	private Boolean def=false;
	
	public CmsGateway(){
		
	}
	
	public CmsGateway(String id, String host, int port) {
		super();
		this.id = id;
		this.host = host;
		this.port = port;
	}

	/**
	 * The id stays null, which Settings.addGateway rejects. A URL without a port gives -1, which
	 * getURL's URL constructor accepts as the protocol's default port. An empty or "/" path keeps
	 * the default path, and any query is kept as part of the file.
	 */
	public CmsGateway(URL url) {
		this.host = url.getHost();
		this.port = url.getPort();
		if (url.getFile().length()>0&&!url.getFile().equals("/"))
			this.file = url.getFile();
	}

	/**
	 * A malformed-URL failure is only printed, and null is returned.
	 */
	public URL getURL() {
		try {
			return new URL("http", host, port, file);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		return null;
	}

	public String getId() {
		return id;
	}

	public String getHost() {
		return host;
	}

	public int getPort() {
		return port;
	}
	
 public boolean isDefault() {
	return def;
}

	public void setId(String id) {
		this.id = id;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setPort(int port) {
		this.port = new Integer(port);
	}
}

/*
 * Holds the known gateways and saves them to or loads them from a settings XML file with JAXB. It
 * also keeps one gateway built from the cms.gateway.url configuration property. Gateways live in a
 * map keyed by id, and addGateway is the only method that adds to it; it also records a flagged
 * default. getDefaultGateway chooses among the configured, flagged and stored gateways. read swaps
 * in the map and flagged default of a freshly parsed instance.
 */
package com.cylalix.deliverty.client.settings;

import com.cylalix.deliverty.common.utils.ApplicationConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

@XmlRootElement(name = "settings", namespace = "http://developer.communi.tv/API/1.1.0")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class Settings {
	
	/**
	 * One entry per id; adding a gateway whose id is already present replaces the earlier one.
	 */
	private Map<String,CmsGateway> gateways = new Hashtable<String, CmsGateway>();
	private CmsGateway configGateway;
	private CmsGateway defaultGateway;
	
	public Settings() {
		configGateway= readConfigGateway();
	}
	
	/**
	 * Order of preference: the gateway from configuration, then the last gateway added with
	 * default set, then the first entry of getGateways. That first entry follows Hashtable order,
	 * not file order. With none of these it returns null.
	 */
	public CmsGateway getDefaultGateway(){
		CmsGateway config= getConfigGateway();
		if (config!= null) return config;
		if (defaultGateway!= null) return defaultGateway;
		List<CmsGateway> all = getGateways();
		return all.isEmpty() ? null : all.get(0);
	}
	
	public CmsGateway getConfigGateway(){
		return configGateway;
	}
	
	/**
	 * Returns null when the property is unset or its value is not a valid URL; in the second case
	 * the exception is only printed.
	 */
	private CmsGateway readConfigGateway(){
		URL defaultUrl = null;
		try {
			// gets the property
			String urlStr = ApplicationConfig.getInstance().getProperty("cms.gateway.url");
			if (urlStr== null) return null;
			defaultUrl= new URL(urlStr);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
		if (defaultUrl == null) return null;
		CmsGateway toReturn= new CmsGateway(defaultUrl);
		
		return toReturn;
	}
	
	@XmlElementWrapper(name = "gateways", namespace = "http://developer.communi.tv/API/1.1.0")
	@XmlElement(name = "gateway", namespace = "http://developer.communi.tv/API/1.1.0")
	public List<CmsGateway> getGateways() {
		List<CmsGateway> toReturn = new ArrayList<CmsGateway>();
		toReturn.addAll(gateways.values());
		return toReturn;
	}
	
	public void setGateways(List<CmsGateway> gateways) {
		for(CmsGateway gateway : gateways){
			addGateway(gateway);
		}
	}
	
	public CmsGateway getGateway(String id){
		return gateways.get(id);
	}
	
	/**
	 * A gateway without an id is logged and dropped rather than stored.
	 */
	public void addGateway(CmsGateway toAdd){
		if(toAdd.getId()==null){
			Logger.getLogger(getClass().getName()).log(Level.WARNING, "Gateway without id. Check settings file");
			return;
		}
		// Whichever flagged gateway is added last becomes the default.
		if(toAdd.isDefault())
			this.defaultGateway= toAdd;
		this.gateways.put(toAdd.getId(), toAdd);
	}

	public void read(File file) throws Exception {
		JAXBContext jaxbContext = JAXBContext.newInstance("com.cylalix.deliverty.client.settings");
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		// parse without DTDs or external entities
		XMLInputFactory inputFactory = XMLInputFactory.newInstance();
		inputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		Settings settings;
		// The stream is closed whether or not unmarshalling succeeds.
		try (InputStream in = new FileInputStream(file)) {
			XMLStreamReader reader = inputFactory.createXMLStreamReader(in);
			// Unmarshalling builds a new Settings through its constructor, which reads the
			// configuration gateway again; this instance keeps its own configGateway.
			settings = (Settings)unmarshaller.unmarshal(reader);
		}
		// The gateway map and the flagged default gateway are kept from the parsed instance. If
		// parsing fails, both stay as they were.
		this.gateways = settings.gateways;
		this.defaultGateway = settings.defaultGateway;
	}

	public void write(OutputStream file) throws Exception {
		JAXBContext jaxbContext = JAXBContext.newInstance("com.cylalix.deliverty.client.settings");
		Marshaller marshaller = jaxbContext.createMarshaller();
		marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(this, file);
	}

	/**
	 * Creates missing parent directories first; otherwise writes the same formatted XML as
	 * write(OutputStream).
	 */
	public void write(File file) throws Exception {
		if (!file.getParentFile().exists())
			file.getParentFile().mkdirs();
		JAXBContext jaxbContext = JAXBContext.newInstance("com.cylalix.deliverty.client.settings");
		Marshaller marshaller = jaxbContext.createMarshaller();
		marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.marshal(this, file);
	}
}

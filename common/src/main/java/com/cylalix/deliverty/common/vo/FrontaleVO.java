/*
 * Plain JAXB-bound value object marshalled as root element "frontale": the two name strings become
 * attributes, and the two lists become nested wrapped collections. Setters store the list
 * references as given, so a caller that keeps a list shares it with this object.
 */
package com.cylalix.deliverty.common.vo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "frontale")
@XmlAccessorType( XmlAccessType.FIELD )
public class FrontaleVO extends CMSBaseVO
{
	private static final long serialVersionUID = -387706628253043969L;
	
	@XmlAttribute
	private String idName;
	@XmlAttribute
	private String localName;
	
	/**
	 * Marshalled as a domains wrapper holding one domain element per item; a null list omits the
	 * wrapper. The List is raw, so the item type isn't declared to JAXB here.
	 */
	@XmlElementWrapper(name = "domains")
	@XmlElement( name = "domain" )
	private List domains;
	
	@XmlElementWrapper(name = "sections")
	@XmlElement( name = "section" )
	private List sections;

	public List getDomains()
	{
		return domains;
	}

	public void setDomains( List domains )
	{
		this.domains = domains;
	}

	public String getIdName()
	{
		return idName;
	}

	public void setIdName( String idName )
	{
		this.idName = idName;
	}

	public String getLocalName()
	{
		return localName;
	}

	public void setLocalName( String localName )
	{
		this.localName = localName;
	}

	public List getSections()
	{
		return sections;
	}

	public void setSections( List sections )
	{
		this.sections = sections;
	}
	
}

/*
 * Plain JAXB-bound value object, marshalled as a root element "domain" with its two string fields
 * written as XML attributes of that element; it adds no behaviour beyond getters and setters over
 * what CMSBaseVO provides.
 */
package com.cylalix.deliverty.common.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "domain")
@XmlAccessorType( XmlAccessType.FIELD )
public class DomainVO extends CMSBaseVO
{

	private static final long serialVersionUID = 3507634354710387728L;

	@XmlAttribute
	private String idName;
	@XmlAttribute
	private String localName;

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

}

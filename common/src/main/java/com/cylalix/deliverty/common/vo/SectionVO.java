/*
 * JAXB-bound section definition marshalled as root element "section", with names, the owning
 * frontale UID and four integer settings as attributes and its filters as a wrapped list. The
 * integers are stored unchecked, localIdName is an alias for localName, and clone reassigns the
 * filters list from CloneUtils after the superclass copy.
 */
package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "section")
@XmlAccessorType( XmlAccessType.FIELD )
public class SectionVO extends CMSBaseVO
{

	private static final long serialVersionUID = -3976026710128079085L;

	@XmlAttribute
	private String idName;
	@XmlAttribute
	private String frontaleUid;
	@XmlAttribute
	private String localName;
	/**
	 * orderType, ceiling, orderFields and window are primitive, so unset values marshal as 0
	 * rather than being omitted.
	 */
	@XmlAttribute
	private int orderType;

	@XmlAttribute
	private int ceiling;
	
	@XmlElementWrapper(name = "filters")
    @XmlElement( name = "filter" )
	private List filters;
	@XmlAttribute
	private int orderFields;

	@XmlAttribute
	private int window;

	
	
	public int getCeiling()
	{
		return ceiling;
	}

	public List getFilters()
	{
		return filters;
	}

	public String getFrontaleUid()
	{
		return frontaleUid;
	}

	public void setFrontaleUid( String frontaleUid )
	{
		this.frontaleUid = frontaleUid;
	}

	public String getIdName()
	{
		return idName;
	}

	public String getLocalName()
	{
		return localName;
	}

	public int getOrderFields()
	{
		return orderFields;
	}

	public int getOrderType()
	{
		return orderType;
	}

	public int getWindow()
	{
		return window;
	}

	public void setCeiling( int ceiling )
	{
		this.ceiling = ceiling;
	}

	public void setFilters( List filters )
	{
		this.filters = filters;
	}

	public void setIdName( String idName )
	{
		this.idName = idName;
	}

	public void setLocalName( String localName )
	{
		this.localName = localName;
	}

	public void setOrderFields( int orderFields )
	{
		this.orderFields = orderFields;
	}

	public void setOrderType( int orderType )
	{
		this.orderType = orderType;
	}

	public void setWindow( int window )
	{
		this.window = window;
	}

	/**
	 * Writes straight through to localName; there is no separate field.
	 */
	public void setLocalIdName( String localIdName )
	{
		this.setLocalName( localIdName );
	}

	public String getLocalIdName()
	{
		return this.getLocalName();
	}
	
	
	@Override
	public SectionVO clone() throws CloneNotSupportedException
	{
		SectionVO clon = (SectionVO) super.clone();

		// filters is replaced with the result of CloneUtils.cloneSimpleList; the remaining fields
		// are Strings and ints, so the superclass copy covers them.
		clon.setFilters(CloneUtils.cloneSimpleList( getFilters() ) );

		return clon;
	}
	
	

}

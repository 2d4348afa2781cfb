/*
 * JAXB-bound page of results, marshalled as root element "page" with its items in a contents
 * wrapper and offset, length and totalItems as attributes. Unlike the other value objects here it
 * implements Serializable directly rather than extending CMSBaseVO.
 */
package com.cylalix.deliverty.common.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "page")
@XmlAccessorType( XmlAccessType.FIELD )
public class PageVO implements Serializable
{
	private static final long serialVersionUID = -1697446846010039401L;
	/**
	 * Unannotated, but FIELD access still binds it as a child element by default.
	 */
	private TipologyVO tipologyInfo;
	@XmlElementWrapper(name = "contents")
	@XmlElement( name ="content" )
	private List contents = new ArrayList();
	
	/**
	 * Nothing ties offset, length and totalItems to contents.size(); callers must keep them
	 * consistent.
	 */
	@XmlAttribute
	private int offset;

	@XmlAttribute
	private int length;
	
	@XmlAttribute
	private int totalItems;

	public List getContents()
	{
		return contents;
	}

	public void setContents( List contents )
	{
		this.contents = contents;
	}

	public TipologyVO getTipologyInfo()
	{
		return tipologyInfo;
	}

	public void setTipologyInfo( TipologyVO tipologyInfo )
	{
		this.tipologyInfo = tipologyInfo;
	}

	public void addContent( Object content )
	{
		contents.add( content );
	}

	public int getLength()
	{
		return length;
	}

	public void setLength( int length )
	{
		this.length = length;
	}

	public int getOffset()
	{
		return offset;
	}

	public void setOffset( int offset )
	{
		this.offset = offset;
	}

	public int getTotalItems()
	{
		return totalItems;
	}

	public void setTotalItems( int total )
	{
		this.totalItems = total;
	}

}

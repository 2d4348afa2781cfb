/*
 * Plain value object holding a numeric id, two name strings and a locale UID for one entry of a
 * list; it carries no JAXB annotations and no logic beyond accessors.
 */
package com.cylalix.deliverty.common.vo;

public class ListItemVO extends CMSBaseVO
{

	private static final long serialVersionUID = -8975125114203127755L;
	private String idName;
	private String localName;
	/**
	 * Primitive, so an unset id reads as 0.
	 */
	private int id;
	private String localeUID;
	
	
	public String getLocaleUID()
	{
		return localeUID;
	}
	public void setLocaleUID( String localeUID )
	{
		this.localeUID = localeUID;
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
	public int getId()
	{
		return id;
	}
	public void setId( int id )
	{
		this.id = id;
	}

}

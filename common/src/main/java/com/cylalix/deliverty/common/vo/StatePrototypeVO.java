/*
 * Plain value object describing a state by id name, local name, an image string and a colour
 * string; it has no JAXB annotations and no logic beyond accessors, so the strings are stored
 * unvalidated.
 */
package com.cylalix.deliverty.common.vo;

public class StatePrototypeVO extends CMSBaseVO 
{
	private static final long serialVersionUID = -4538117614477051142L;

	private String idName; 	
	
	private String localName; 
	
	private String image;
	
	private String color;

	public String getColor()
	{
		return color;
	}

	public String getIdName()
	{
		return idName;
	}

	public String getImage()
	{
		return image;
	}

	public String getLocalName()
	{
		return localName;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public void setIdName(String idName)
	{
		this.idName = idName;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public void setLocalName(String localName)
	{
		this.localName = localName;
	}
	
	
	
	
}

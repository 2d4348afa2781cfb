/*
 * Plain value object for a named list whose entries are a ListItemVO array; the array reference is
 * stored and returned as is, so edits through either side are seen by both.
 */
package com.cylalix.deliverty.common.vo;

public class ListVO extends CMSBaseVO
{
	private static final long serialVersionUID = -1331521485058677315L;
	
	private String idName;
	
	private String localName;
	
	private ListItemVO[] values;

	public ListItemVO[] getValues()
	{
		return values;
	}

	public void setValues( ListItemVO[] values )
	{
		this.values = values;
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

}

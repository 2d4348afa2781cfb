/*
 * Abstract base for tipology elements, holding names, flags, edit mode and display order, all
 * marshalled as XML attributes through field access. Subclasses extend clone and equals by calling
 * the super version first and then checking their own fields. Both equals and hashCode work on
 * order, the value of getEditType(), idName and localName, so a subclass's edit type is the one
 * that counts.
 */
package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType( XmlAccessType.FIELD )
public abstract class TipologyElementVO implements Serializable,Cloneable
{
	private static final long serialVersionUID = -3942505667334909389L;

	@XmlAttribute
	private String idName;
	@XmlAttribute
	private String localName;

	@XmlAttribute
	private boolean mandatory;

	@XmlAttribute
	private boolean resultVisible;

	/**
	 * Values for editType; NOT_VISIBLE is 0, so an element whose editType was never set counts as
	 * not visible.
	 */
	public final static int NOT_EDITABLE = 1;
	public final static int EDITABLE = 2;
	public final static int NOT_VISIBLE = 0;

	/**
	 * Meant to hold NOT_VISIBLE, NOT_EDITABLE or EDITABLE; the setter accepts any int.
	 */
	@XmlAttribute
	private int editType;
	
	@XmlAttribute
	private boolean searchable;

	@XmlAttribute
	private int order;

	
	public int getOrder()
	{
		return order;
	}

	public void setOrder( int order )
	{
		this.order = order;
	}

	public int getEditType()
	{
		return editType;
	}

	public void setEditType( int editType )
	{
		this.editType = editType;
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

	public boolean isMandatory()
	{
		return mandatory;
	}

	public void setMandatory( boolean mandatory )
	{
		this.mandatory = mandatory;
	}

	public boolean isResultVisible()
	{
		return resultVisible;
	}

	public void setResultVisible( boolean resultVisible )
	{
		this.resultVisible = resultVisible;
	}

	public boolean isSearchable()
	{
		return searchable;
	}

	public void setSearchable( boolean searchable )
	{
		this.searchable = searchable;
	}

	@Override
	public TipologyElementVO clone() throws CloneNotSupportedException
	{
		// Fields are primitives and Strings, so the shallow copy needs no further work.
		return (TipologyElementVO) super.clone();
	}
	
	@Override
	public boolean equals( Object tocompare )
	{
		// Equality covers order, editType, idName and localName only; mandatory, resultVisible and
		// searchable are ignored, so elements that differ only in those flags compare equal.
		if ( tocompare instanceof TipologyElementVO )
		{
			TipologyElementVO compare = (TipologyElementVO) tocompare;
			
			
			if ( order != compare.getOrder() )
			{
				return false;
			}
			
			// Calls getEditType() instead of reading the field, so a subclass that overrides it is
			// compared by its own value; in TipologyCategoryVO this private field stays 0.
			if (  getEditType() != compare.getEditType() )
			{
				return false;
			}
			
			if (  !CloneUtils.compare2Objects( idName, compare.getIdName() ))
			{
				return false;
			}
			
			if (  !CloneUtils.compare2Objects( localName, compare.getLocalName() ))
			{
				return false;
			}
			

			return true;
		}
		else
		{
			return false;
		}	
		
	}

	@Override
	public int hashCode()
	{
		// Hashes exactly what equals compares, so equal elements get the same hash even when their
		// mandatory, resultVisible or searchable flags differ; Objects.hash accepts null idName or
		// localName.
		return java.util.Objects.hash( order, getEditType(), idName, localName );
	}
	
	

}

/*
 * A TipologyElementVO that links to another tipology by UID and carries a list of attributes, plus
 * a display type and cardinality that are kept out of the XML form. clone copies through the
 * superclass and then reassigns the attributes list via CloneUtils.cloneComplexList; equals adds
 * this class's four fields to the superclass comparison.
 */
package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "tipologyRelationVO" )
public class TipologyRelationVO extends TipologyElementVO
{

	private static final long serialVersionUID = -1246128657882174534L;

	/**
	 * displayType and cardinality are JAXB-transient, so after unmarshalling both are 0, yet
	 * equals still compares them against the source object's values.
	 */
	@XmlTransient
	private int displayType;
	@XmlTransient
	private int cardinality;
	@XmlAttribute
	private String relatedTipologyUid;
	/**
	 * Optional element; a null list is simply omitted from the XML.
	 */
	@XmlElement( required = false )
	private List attributes;

	public String getRelatedTipologyUid()
	{
		return relatedTipologyUid;
	}

	public void setRelatedTipologyUid( String relatedTipologyUid )
	{
		this.relatedTipologyUid = relatedTipologyUid;
	}

	public int getCardinality()
	{
		return cardinality;
	}

	public void setCardinality( int cardinality )
	{
		this.cardinality = cardinality;
	}

	public int getDisplayType()
	{
		return displayType;
	}

	public void setDisplayType( int displayType )
	{
		this.displayType = displayType;
	}

	public List getAttributes()
	{
		return attributes;
	}

	public void setAttributes( List attributes )
	{
		this.attributes = attributes;
	}

	@Override
	public TipologyRelationVO clone() throws CloneNotSupportedException
	{
		TipologyRelationVO trvo = (TipologyRelationVO) super.clone();
		// Uses cloneComplexList, unlike the cloneSimpleList used for the section and filter lists.
		trvo.setAttributes( CloneUtils.cloneComplexList( getAttributes() ) );

		return trvo;
	}

	@Override
	public boolean equals( Object tocompare )
	{
		if ( tocompare instanceof TipologyRelationVO )
		{
			TipologyRelationVO compare = ( TipologyRelationVO )tocompare;
			
			if(! super.equals( compare ))
			{
				return false;
			}

			
			if (  displayType != compare.getDisplayType() )
			{
				return false;
			}
			
			if (  cardinality != compare.getCardinality() )
			{
				return false;
			}
			
			if (  !CloneUtils.compare2Objects( relatedTipologyUid, compare.getRelatedTipologyUid() ))
			{
				return false;
			}
			
			// The attribute lists are compared last, after the cheaper int and UID checks.
			if (  !CloneUtils.compare2Objects( attributes, compare.getAttributes() ))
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

}

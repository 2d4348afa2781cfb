/*
 * JAXB-bound filter for a section, marshalled as root element "sectionfilter": the UIDs, name and
 * join type are attributes, and tipologies and categories are wrapped child lists. getName and
 * setName are aliases over localName, and clone reassigns both list fields from CloneUtils after
 * the superclass copy.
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
import javax.xml.bind.annotation.XmlTransient;

@XmlRootElement(name = "sectionfilter")
@XmlAccessorType( XmlAccessType.FIELD )
public class SectionFilterVO extends CMSBaseVO
{

	private static final long serialVersionUID = 8611198975099835590L;
    /**
     * Transient to JAXB, so the id is left out of the XML and reads as 0 after unmarshalling.
     */
    @XmlTransient
	private long id;
    @XmlAttribute
	private String idName;
    @XmlAttribute
	private String sectionUID;
    @XmlAttribute
	private String frontaleUID;
    @XmlAttribute
	private String localName;
	@XmlElementWrapper(name = "tipologies")
    @XmlElement( name = "tipology" )
	private List tipologies;
	@XmlElementWrapper(name = "categories")
    @XmlElement( name = "category" )
	private List categories;
	/**
	 * Plain int attribute; no range is checked here.
	 */
	@XmlAttribute
	private int categoriesJoinType;

	public List getCategories()
	{
		return categories;
	}

	public int getCategoriesJoinType()
	{
		return categoriesJoinType;
	}

	public long getId()
	{
		return id;
	}

	public String getIdName()
	{
		return idName;
	}

	public String getLocalName()
	{
		return localName;
	}

	public String getSectionUID()
	{
		return sectionUID;
	}

	public String getFrontaleUID()
	{
		return frontaleUID;
	}

	public List getTipologies()
	{
		return tipologies;
	}

	public void setCategories( List categories )
	{
		this.categories = categories;
	}

	public void setCategoriesJoinType( int categoriesJoinType )
	{
		this.categoriesJoinType = categoriesJoinType;
	}

	public void setId( long id )
	{
		this.id = id;
	}

	public void setIdName( String idName )
	{
		this.idName = idName;
	}

	public void setLocalName( String localName )
	{
		this.localName = localName;
	}

	public void setSectionUID( String sectionUID )
	{
		this.sectionUID = sectionUID;
	}

	public void setTipologies( List tipologies )
	{
		this.tipologies = tipologies;
	}

	public void setFrontaleUID( String frontaleUID )
	{
		this.frontaleUID = frontaleUID;
	}

	/**
	 * Alias for localName; setting either name changes what both getters return.
	 */
	public String getName()
	{
		return getLocalName();
	}

	public void setName( String name )
	{
		this.setLocalName( name );
	}

	@Override
	public SectionFilterVO clone() throws CloneNotSupportedException
	{
		// Fields other than the two lists keep what super.clone copied; as ints and Strings they
		// need nothing more.
		SectionFilterVO clon = (SectionFilterVO) super.clone();

		// Each list is rebuilt through CloneUtils.cloneSimpleList in place of the reference
		// super.clone copied.
		clon.setCategories( CloneUtils.cloneSimpleList( getCategories() ) );

		clon.setTipologies( CloneUtils.cloneSimpleList( getTipologies() ) );

		return clon;
	}
}

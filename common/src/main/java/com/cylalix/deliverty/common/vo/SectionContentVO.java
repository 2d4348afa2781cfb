package com.cylalix.deliverty.common.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * rappresenta l'associazione tra un map e un contenuto
 * 
 */

@XmlRootElement(name = "sectionContent")
@XmlAccessorType( XmlAccessType.FIELD )
public class SectionContentVO extends CMSBaseVO
{
	private static final long serialVersionUID = 7560984582319743778L;
	/**
	 * Every field except content is written as an attribute of <sectionContent>.
	 */
	@XmlAttribute
	private boolean skipped;// indica se e' stato escluso dal map e tornato alla
	// coda
	@XmlAttribute
	private String frontaleUid;
	@XmlAttribute
	private String sectionUid;
	@XmlAttribute
	private String filterUid;
	@XmlAttribute
	private String tipologyUid;
	/**
	 * weight and contentId are primitives, so they are always written and default to 0 when never
	 * set.
	 */
	@XmlAttribute
	private float weight;
	@XmlAttribute
	private long contentId;

	/**
	 * Has no annotation, so with field access JAXB writes the content as a child element instead
	 * of an attribute.
	 */
	private ContentVO content;

	/**
	 * @return the content
	 */
	public ContentVO getContent()
	{
		return content;
	}

	/**
	 * @param content
	 *            the content to set
	 */
	public void setContent( ContentVO content )
	{
		this.content = content;
	}

	public long getContentId()
	{
		return contentId;
	}

	public void setContentId( long contentId )
	{
		this.contentId = contentId;
	}

	public String getFilterUid()
	{
		return filterUid;
	}

	public void setFilterUid( String filterid )
	{
		this.filterUid = filterid;
	}

	public boolean isSkipped()
	{
		return skipped;
	}

	public void setSkipped( boolean isSkipped )
	{
		this.skipped = isSkipped;
	}

	public String getSectionUid()
	{
		return sectionUid;
	}

	public void setSectionUid( String sectionid )
	{
		this.sectionUid = sectionid;
	}

	/**
	 * @return the tipologyUid
	 */
	public String getTipologyUid()
	{
		return tipologyUid;
	}

	/**
	 * @param tipologyUid
	 *            the tipologyUid to set
	 */
	public void setTipologyUid( String tipologyUid )
	{
		this.tipologyUid = tipologyUid;
	}

	/**
	 * @return the weight
	 */
	public float getWeight()
	{
		return weight;
	}

	/**
	 * @param weight
	 *            the weight to set
	 */
	public void setWeight( float weight )
	{
		this.weight = weight;
	}

	public String getFrontaleUid()
	{
		return frontaleUid;
	}

	public void setFrontaleUid( String frontaleUid )
	{
		this.frontaleUid = frontaleUid;
	}

}

/*
 * A ContentVO extended with a ContentRelationVO that is required in its XML form. Cloning copies
 * the content through the superclass and then clones the relation separately, and equality needs
 * both equal content per ContentVO and an equal relation.
 */
package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * un contenuto con le informazioni aggiuntive per legarlo cogli altri elementi
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "relatedContentVO" )
public class RelatedContentVO extends ContentVO
{

	private static final long serialVersionUID = 2831525686494935927L;

	@XmlElement( required = true )
	private ContentRelationVO contentRelation;

	public RelatedContentVO()
	{
	}

	/**
	 * @return the relation
	 */
	public ContentRelationVO getContentRelation()
	{
		return contentRelation;
	}

	/**
	 * @param contentRelation
	 *            the relation to set
	 */
	public void setContentRelation( ContentRelationVO contentRelation )
	{

		this.contentRelation = contentRelation;
	}

	@Override
	public RelatedContentVO clone() throws CloneNotSupportedException
	{
		RelatedContentVO rcvo = ( RelatedContentVO ) super.clone();
		// Replaces the reference super.clone left with the relation's own clone(), or null when
		// there is no relation.
		rcvo.setContentRelation( getContentRelation() != null ? getContentRelation().clone() : null );

		return rcvo;
	}

	@Override
	public boolean equals( Object tocompare )
	{
		if ( tocompare instanceof RelatedContentVO )
		{
			RelatedContentVO compare = ( RelatedContentVO )tocompare;
			
			// The superclass comparison runs first; the relation is compared only when the
			// ContentVO fields already match, and a non-RelatedContentVO or null argument is false
			// at once.
			if(! super.equals( compare ))
			{
				return false;
			}

			if (!CloneUtils.compare2Objects( contentRelation, compare.getContentRelation()) )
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

/*
 * Plain value object describing a tipology: its UID, name and workflow UID, lists of fields,
 * relations, category links, domains and significant fields, and a localizable flag. It has no
 * JAXB annotations and overrides neither clone nor equals, so it takes whatever CMSBaseVO
 * provides; every list setter stores the given reference unchanged.
 */
package com.cylalix.deliverty.common.vo;

import java.util.List;

public class TipologyVO extends CMSBaseVO
{

	private static final long serialVersionUID = 6916900414878061138L;

	private String uid;

	private String name;

	private List fields;

	private List relations;

	private List tipoCategories;

	private String workflowUid;

	private List domains;
	
	private List significativeFields;
	
	
	/**
	 * Exposed as the bean property "localizable" through isLocalizable and setLocalizable, since
	 * the accessor names drop the "is" prefix of the field.
	 */
	private boolean isLocalizable;
	
	public boolean isLocalizable()
	{
		return isLocalizable;
	}

	public void setLocalizable( boolean isLocalizable )
	{
		this.isLocalizable = isLocalizable;
	}

	public String getWorkflowUid()
	{
		return workflowUid;
	}

	public void setWorkflowUid( String workflowUid )
	{
		this.workflowUid = workflowUid;
	}

	public List getTipoCategories()
	{
		return tipoCategories;
	}

	public void setTipoCategories( List tipoCategories )
	{
		this.tipoCategories = tipoCategories;
	}

	public List getFields()
	{
		return fields;
	}

	public void setFields( List fields )
	{
		this.fields = fields;
	}

	public List getRelations()
	{
		return relations;
	}

	public void setRelations( List relations )
	{
		this.relations = relations;
	}

	public String getName()
	{
		return name;
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public String getUid()
	{
		return uid;
	}

	public void setUid( String uid )
	{
		this.uid = uid;
	}

	public void setDomains( List domains )
	{
		this.domains = domains;
	}

	public List getDomains()
	{
		return domains;
	}
	
	public void setSignificativeFields( List significativeFields )
	{
		this.significativeFields = significativeFields;
	}

	public List getSignificativeFields()
	{
		return significativeFields;
	}
	
	
	
}

/*
 * A TipologyElementVO tied to a category UID with a cardinality and an edit type; equality extends
 * the superclass check with those three fields, and clone needs only the superclass copy since
 * every own field is an int or a String.
 */
package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;

public class TipologyCategoryVO extends TipologyElementVO {
	
	private static final long serialVersionUID = 7473388654407415230L;

	private String categoryUID;
	
	private int cardinality;

	private int editType;

	public int getCardinality()
	{
		return cardinality;
	}

	public void setCardinality( int cardinality )
	{
		this.cardinality = cardinality;
	}

	public String getCategoryUID()
	{
		return categoryUID;
	}

	public void setCategoryUID( String categoryUID )
	{
		this.categoryUID = categoryUID;
	}

	/**
	 * This override keeps editType in this class's own field, so calls made through a
	 * TipologyElementVO reference read and write here.
	 */
	@Override
	public int getEditType()
	{
		return editType;
	}

	@Override
	public void setEditType( int editType )
	{
		this.editType = editType;
	}
	
	@Override
	public TipologyCategoryVO clone() throws CloneNotSupportedException
	{
		return (TipologyCategoryVO) super.clone();
	}
	
	@Override
	public boolean equals( Object tocompare )
	{
		if ( tocompare instanceof TipologyCategoryVO )
		{
			TipologyCategoryVO compare = (TipologyCategoryVO) tocompare;
			
			// The int checks follow the superclass check; categoryUID is compared last, through
			// CloneUtils.compare2Objects.
			if ( !super.equals( compare ) )
			{
				return false;
			}
			
			if (  editType != compare.getEditType() )
			{
				return false;
			}
			
			if (  cardinality != compare.getCardinality() )
			{
				return false;
			}
			
			if (  !CloneUtils.compare2Objects( categoryUID, compare.getCategoryUID() ))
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

package com.cylalix.deliverty.common.utils;

import com.cylalix.deliverty.common.vo.RelatedContentVO;

import java.util.Comparator;

public class RelationWeightComparator implements Comparator
{
	/**
	 * Compares two RelatedContentVO objects by the order of their content relation.
	 */
	public int compare(Object o1, Object o2)
	{
		RelatedContentVO rc1 = (RelatedContentVO) o1;
		RelatedContentVO rc2 = (RelatedContentVO) o2;
		// Ascending by relation order, so lower order sorts first. Both arguments must be
		// RelatedContentVO with a non-null content relation.
		return rc1.getContentRelation().getOrder() - rc2.getContentRelation().getOrder();
    }
}

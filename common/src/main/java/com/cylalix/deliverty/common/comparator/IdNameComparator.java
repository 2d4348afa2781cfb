/*
 * Orders SectionVO or SectionFilterVO beans by their idName string, using the first argument's
 * type to pick the cast.
 */
package com.cylalix.deliverty.common.comparator;

import com.cylalix.deliverty.common.vo.SectionFilterVO;
import com.cylalix.deliverty.common.vo.SectionVO;

import java.util.Comparator;

/**
 * comparatore di default per i bean SectionVO e SectionFilterVO
 */
public class IdNameComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        // The second argument is cast to the first one's type, so a mixed pair throws
        // ClassCastException.
        if(o1 instanceof SectionVO) {
            return ((SectionVO)o1).getIdName().compareTo(((SectionVO)o2).getIdName());
        } else if(o1 instanceof SectionFilterVO) {
            return ((SectionFilterVO)o1).getIdName().compareTo(((SectionFilterVO)o2).getIdName());
        } else {
            // A null first argument also lands here.
            throw new ClassCastException("invalid data");
        }
    }
}

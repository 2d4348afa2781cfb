package com.cylalix.deliverty.common.vo.adapters;

import com.cylalix.deliverty.common.vo.CMSBaseVO;
import com.cylalix.deliverty.common.vo.SectionContentVO;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="list", propOrder={"entry"})
public class List {

	// JAXB picks the element name from each item's type: SectionContentVO as sectionContent,
	// CMSBaseVO as content, anything else as entry.
	@XmlElements({
		@XmlElement(name="sectionContent", type=SectionContentVO.class),
		@XmlElement(name="content", type=CMSBaseVO.class),
		@XmlElement(name="entry", type=Object.class)
	})
	protected java.util.List<Object> entry;

    /**
     * Gets the value of the entry property.
     * this accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     */
    public java.util.List<Object> getEntry() {
        // Created on first access so callers never get null, even when the XML held no entries.
        if (entry == null) {
            entry = new ArrayList<Object>();
        }
        return this.entry;
    }
   
}

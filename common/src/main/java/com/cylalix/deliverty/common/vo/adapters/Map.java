package com.cylalix.deliverty.common.vo.adapters;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB form of a map, held as a list of MapEntry items with one per key.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="map", propOrder={"entry"})
public class Map {

	protected java.util.List<MapEntry> entry;

	/**
     * Gets the value of the entry property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEntry().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MapEntry }
     */
    public java.util.List<MapEntry> getEntry() {
        // Created on first access so getEntry never returns null. An empty map gives an empty
        // list.
        if (entry == null) {
            entry = new ArrayList<MapEntry>();
        }
        return this.entry;
    }
}

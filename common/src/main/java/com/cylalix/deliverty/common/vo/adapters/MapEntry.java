package com.cylalix.deliverty.common.vo.adapters;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of the JAXB Map: a key with either a single value or an array of values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="mapEntry", propOrder={"key", "value", "values"})
public class MapEntry {

	protected Object key;

	protected Object value;

	protected Object[] values;

	public Object getKey() {
		return key;
	}

	public void setKey(Object key) {
		this.key = key;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Object[] getValues() {
		return values;
	}

	public void setValues(Object[] values) {
		this.values = values;
	}
}

/*
 * Holds search criteria for content queries. These are a values map of field, category and
 * relation filters, state and domain lists, three from/to date ranges, an integer flag and boolean
 * switches for how conditions combine. toString and the String constructor form a round trip:
 * fourteen parts joined by "X@-@X" in a fixed order. Maps, lists and dates are encoded through
 * SerializerHelper, and dates are read back with DateUtils.formCMSDate. equals compares every one
 * of these fields.
 */
package com.cylalix.deliverty.common.utils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.lang.StringUtils;


public class Criteria implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final int ALL_CONTENTS = 0;
	public static final int ACTIVE_CONTENTS = 1;
	public static final int EXPIRED_CONTENTS = 2;
	public static final int FILTERED_BY_PUBDATE_CONTENTS = 3;
	public static final int FILTERED_BY_LAST_UPDATED_CONTENTS = 4;
	public static final int FILTERED = 5;
	
	/**
	 * A key maps either to a List of Numbers (addCategory, addRelation) or directly to a value
	 * (addField, addValue), so readers must handle both shapes.
	 */
	private Map values = null;
	private List states = null;
	private List domains = null;
	private Date fromPublicationDate = null;
	private Date toPublicationDate = null;
	private Date fromLastUpdatedDate = null;
	private Date toLastUpdatedDate = null; 
	private Date fromExpirationDate = null;
	private Date toExpirationDate = null;
	
	/**
	 * Writing it through setUseAndNotOr also overwrites useAndInFields and useAndInRelations; it
	 * is still serialized and compared.
	 */
	@Deprecated
	private boolean useAndNotOr = false;
	private boolean useAndInFields = false;
	private boolean useAndInRelations = false;
	/**
	 * Because the default is false, a new Criteria reports true from isUseAndInCategorizations.
	 */
	private boolean useOrInCategorizations = false;
	
	private int flag = 0;
	public Criteria(){
	}
		

	/**
	 * A null, empty or "null" (any case) string leaves every field at its default, as with the
	 * no-argument constructor. Otherwise the string must contain all fourteen parts in the order
	 * toString writes them, since each part is read by fixed index.
	 */
	public Criteria(String criteriaSerialized){
		
		if(criteriaSerialized == null){
			
		}
		else if(criteriaSerialized.length()==0){
			
		}
		else if(criteriaSerialized.equalsIgnoreCase("null")){
			
		}
		else{
			String[] parts = criteriaSerialized.split("X@-@X");
			
			setValues(SerializerHelper.deserializeMap(parts[0]));
	    	setStates(SerializerHelper.deserializeList(parts[1]));
	    	setDomains(SerializerHelper.deserializeList(parts[2]));
	    	// All dates share one try block, so after a ParseException that date and every later
	    	// one stay null, while flag and booleans are still read.
	    	try{
				if(SerializerHelper.notNull(parts[3])){
					setFromPublicationDate(DateUtils.formCMSDate(parts[3]));
				}
				if(SerializerHelper.notNull(parts[4])){
					setToPublicationDate(DateUtils.formCMSDate(parts[4]));
				}
				if(SerializerHelper.notNull(parts[5])){
					setFromLastUpdatedDate(DateUtils.formCMSDate(parts[5]));
				}
				if(SerializerHelper.notNull(parts[6])){
					setToLastUpdatedDate(DateUtils.formCMSDate(parts[6]));
				}
				if(SerializerHelper.notNull(parts[7])){
					setFromExpirationDate(DateUtils.formCMSDate(parts[7]));
				}
				if(SerializerHelper.notNull(parts[8])){
					setToExpirationDate(DateUtils.formCMSDate(parts[8]));
				}
			}
			catch(ParseException pe){
				Logger.getLogger("com.cylalix.deliverty.common.utils.Criteria").severe("Criteria constructor from String : error parsing Date arguments due to  " + pe.getMessage());
			}
	    
	    	// A non-numeric flag throws NumberFormatException out of the constructor; unlike date
	    	// errors, it is not caught.
	    	if(SerializerHelper.notNull(parts[9])){
		    	setFlag(Integer.parseInt(parts[9]));
	    	}
	    	// useAndNotOr must be restored first, because its setter overwrites useAndInFields and
	    	// useAndInRelations; the next two lines then put back their own serialized values. new
	    	// Boolean(s) is true only for "true" in any case, so any other text reads as false.
	    	setUseAndNotOr(parts[10] != null?(new Boolean(parts[10])).booleanValue():false);
	    	setUseAndInFields(parts[11] != null?(new Boolean(parts[11])).booleanValue():false);
	    	setUseAndInRelations(parts[12] != null?(new Boolean(parts[12])).booleanValue():false);
	    	setUseOrInCategorizations(parts[13] != null?(new Boolean(parts[13])).booleanValue():false);
		}

    }
	public void setValues(Map value) {
	    this.values = value;
    }
	public Map getValues() {
		return values;
    }
	
	public void setStates(List states) {
		this.states = states;
    }
	public List getStates() {
 		return states;
    }
	public void setFlag(int flag){
		this.flag = flag;
	}
	
	public int getFlag(){
		return flag;
	}
	public java.util.Date getFromPublicationDate() {
		return fromPublicationDate;
	}


	public void setFromPublicationDate(java.util.Date fromPublicationDate) {
		this.fromPublicationDate = fromPublicationDate;
	}


	public java.util.Date getToPublicationDate() {
		return toPublicationDate;
	}


	public void setToPublicationDate(java.util.Date toPublicationDate) {
		this.toPublicationDate = toPublicationDate;
	}


	public List getDomains() {
		return domains;
	}


	public void setDomains(List domains) {
		this.domains = domains;
	}
	
	
	/**
	 * Creates the list on first use; duplicate domain uids are kept.
	 */
	public void addDomain(String domainUID) {
		if(domains==null){
			domains = new ArrayList();
		}
		domains.add(domainUID);
	}
	
	public boolean isUseAndNotOr() {
		return useAndNotOr;
	}

	/**
	 * Sets both useAndInFields and useAndInRelations to the same value; categorizations are not
	 * affected.
	 */
	public void setUseAndNotOr(boolean useAndNotOr) {
		this.useAndNotOr = useAndNotOr;
		setUseAndInFields(useAndNotOr);
		setUseAndInRelations(useAndNotOr);
	}

	public boolean isUseAndInFields() {
		return useAndInFields;
	}

	public void setUseAndInFields(boolean useAndInFields) {
		this.useAndInFields = useAndInFields;
	}

	public boolean isUseAndInRelations() {
		return useAndInRelations;
	}

	public void setUseAndInRelations(boolean useAndInRelations) {
		this.useAndInRelations = useAndInRelations;
	}
	
	/**
	 * There is no separate "and" flag for categorizations. This pair reads and writes the
	 * inverse of useOrInCategorizations.
	 */
	public boolean isUseAndInCategorizations() {
		return !isUseOrInCategorizations();
	}

	public void setUseAndInCategorizations(boolean useAndInCategorizations) {
		setUseOrInCategorizations(!useAndInCategorizations);
	}
	
	public boolean isUseOrInCategorizations() {
		return useOrInCategorizations;
	}

	public void setUseOrInCategorizations(boolean useOrInCategorizations) {
		this.useOrInCategorizations = useOrInCategorizations;
	}

	public Date getFromLastUpdatedDate() {
		return fromLastUpdatedDate;
	}
	
	public void setFromLastUpdatedDate(Date fromLastUpdatedDate) {
		this.fromLastUpdatedDate = fromLastUpdatedDate;
	}
	
	public Date getToLastUpdatedDate() {
		return toLastUpdatedDate;
	}
	
	public void setToLastUpdatedDate(Date toLastUpdatedDate) {
		this.toLastUpdatedDate = toLastUpdatedDate;
	}
	
	public Date getFromExpirationDate() {
		return fromExpirationDate;
	}
	
	public void setFromExpirationDate(Date fromExpirateDate) {
		this.fromExpirationDate = fromExpirateDate;
	}

	public Date getToExpirationDate() {
		return toExpirationDate;
	}
	
	public void setToExpirationDate(Date toExpirateDate) {
		this.toExpirationDate = toExpirateDate;
	}

	
	

	/**
	 * Creates the list on first use; duplicate state uids are kept.
	 */
	public void addState(String stateUid) {
		if(states==null){
			states = new ArrayList(); 
		}
		states.add(stateUid);
	}
	/**
	 * Appends to a list kept under the category uid, creating the map and list on first use;
	 * adding 3 then 5 under "c" gives c -> [3, 5]. addRelation runs the same logic on the same
	 * map, so an equal category uid and relation name share one list.
	 */
	public void addCategory(String categoryUid, Number categoryValue){
		if(values==null){
			values = new HashMap();
		}
		List actualValues = (List)values.get(categoryUid);
		if(actualValues==null){
			actualValues = new ArrayList();
			values.put(categoryUid, actualValues);
		}
		actualValues.add(categoryValue);		
	}
	public void addRelation(String relationName, Number relationValue){
		if(values==null){
			values = new HashMap();
		}
		List actualValues = (List)values.get(relationName);
		if(actualValues==null){
			actualValues = new ArrayList();
			values.put(relationName, actualValues);
		}
		actualValues.add(relationValue);		
	}
	
	/**
	 * Stores the string directly, replacing any earlier value or list under that key, whereas
	 * addCategory appends.
	 */
	public void addField(String fieldUID, String fieldValue){
		
		if(values==null){
			values = new HashMap();
		}

		values.put(fieldUID, fieldValue);		
	}
	
	/**
	 * The map is created even when the entry is then skipped; a blank key or null value is ignored
	 * without error.
	 */
	public void addValue(String valueUID, Object valueObject){
		
		if(values==null){
			values = new HashMap();
		}
		if(StringUtils.isNotBlank(valueUID) && valueObject!=null){
			values.put(valueUID, valueObject);
		}
	}
	/**
	 * Checks the fields one by one through CloneUtils.compare2Objects, comparing the primitive
	 * flag directly and autoboxing the booleans; the first difference returns false.
	 */
	@Override
    public boolean equals(Object tocompare) {
		if(!(tocompare instanceof Criteria)){
			return false;
		}
	    Criteria compare = (Criteria)tocompare;
	    if(flag != compare.getFlag()){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(fromExpirationDate, compare.getFromExpirationDate())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(fromLastUpdatedDate, compare.getFromLastUpdatedDate())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(fromPublicationDate, compare.getFromPublicationDate())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(toExpirationDate, compare.getToExpirationDate())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(toLastUpdatedDate, compare.getToLastUpdatedDate())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(toPublicationDate, compare.getToPublicationDate())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(domains, compare.getDomains())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(states, compare.getStates())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(values, compare.getValues())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(useAndNotOr, compare.isUseAndNotOr())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(useAndInFields, compare.isUseAndInFields())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(useOrInCategorizations, compare.isUseOrInCategorizations())){
	    	return false;
	    }
	    if(!CloneUtils.compare2Objects(useAndInRelations, compare.isUseAndInRelations())){
	    	return false;
	    }
	    return true;
    }
	
	/**
	 * Writes the fourteen parts in exactly the order the String constructor reads them, so
	 * changing the order or separator here needs the same change there. The flag is written as a
	 * decimal number and the booleans as "true" or "false".
	 */
	@Override
	public String toString(){
		
		StringBuilder buildme = new StringBuilder(100);
		
		buildme.append(SerializerHelper.serializeMap(getValues()));
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.serializeList(getStates()));
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.serializeList(getDomains()));
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.formatDate(getFromPublicationDate()));
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.formatDate(getToPublicationDate()));
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.formatDate(getFromLastUpdatedDate()));
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.formatDate(getToLastUpdatedDate()));
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.formatDate(getFromExpirationDate()));
		buildme.append("X@-@X");
		buildme.append(SerializerHelper.formatDate(getToExpirationDate()));
		buildme.append("X@-@X");
		buildme.append(getFlag());
		buildme.append("X@-@X");
		buildme.append(isUseAndNotOr());
		buildme.append("X@-@X");
		buildme.append(isUseAndInFields());
		buildme.append("X@-@X");
		buildme.append(isUseAndInRelations());
		buildme.append("X@-@X");
		buildme.append(isUseOrInCategorizations());
		return buildme.toString();
	}



    
}

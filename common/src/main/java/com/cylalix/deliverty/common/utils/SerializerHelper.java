package com.cylalix.deliverty.common.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class SerializerHelper {

	/**
	 * Field delimiters used with String.split, which takes a regex. These contain no regex
	 * metacharacters, and none may occur inside serialized values.
	 */
	public static final String CONCAT_ELEMENT = "X@@@X";
	public static final String ORDER_GROUP = "X@#@X";
	public static final String ORDER_ELEMENT = "X@-@X";
	public static final String INNER_ELEMENT = "X@=@X";
	public static final String INNER_ORDER_E = "X@!@X";
	public static final String INNER_LIST_ELEMENT = "X@>@X";
	public static final String INNER_NODE_ELEMENT = "X@<@X";
	public static final String CONCAT_NODE = "X@C@X";
	public static final String CONCAT_NODE_HIERACHY = "X@H@X";
	public static final String ABSTRACT_NODE_ELEMENT = "X@A@X";
	public static final String NODE_ELEMENT = "X@N@X";
	public static final String WEAK_NODE_ELEMENT = "X@W@X";
	public static final String INVERSE_WEAK_NODE_ELEMENT = "X@I@X";
	private static final String INNER_NODE_CLASSNAME = "X@G@X";
	// Reserved id to the first node
	private static final int RESERVED_FIRST_DEPTH_ID = 0;
	
	/**
	 * Determine whether a String object is null or not
	 * @param value The String object to be validated
	 * @return boolean false is null, true otherwise
	 */
	public static final boolean notNull(String value){
		// Treats the text "null" as null, since StringBuilder writes null objects that way.
		return (value != null && !value.equals("null"))?  true : false;
	}
	/**
	 * Method tha given a date it returns a cadena which whose format is like "dd/MM/yyyy HH:mm:ss:SS"
	 * @param d Date d which date is going to be formatted
	 * @return java.lang.String cadena formatted following "dd/MM/yyyy HH:mm:ss:SS" format
	 */
	public static final String formatDate(Date d){
		if(d==null){
			return null;
		}
		else{
			Calendar cal = GregorianCalendar.getInstance();
			cal.clear();
			cal.setTime(d);
			// SS prints milliseconds with at least two digits: 7 ms gives "07", 123 ms gives
			// "123". The default time zone is used.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss:SS");
			return sdf.format(cal.getTime());	
		}
	}

	/**
	 * Serialize a map object into a string. The map object is ordered by its keys for this method.
	 * The result string contains the object serialized that is formed of a set of String object pair (key, value)
	 * separated by INNER_ORDER_E. Each String object pair (key, value) is separated by the INNER_ELEMENT constant.
	 * In a string object pair (key, value) then, the first element refers to the key object and the
	 * second one to the value object.
	 * <p> Returns the string "null" if the <b>map</b> input parameter is null or empty.
	 * 
	 * @param map ordered map
	 * @return java.lang.String serialized cadene
	 * 
	 */
	public static final String serializeMap(Map map){
		// Example: {b=1, A=[3,4]} gives "AX@=@XX@>@X3X@>@X4X@!@XbX@=@X1". Keys must be Strings,
		// and null keys are dropped.
		StringBuilder buildme= new StringBuilder(50);
		if(map != null && !map.isEmpty()){
			//Keys must be sorted in order to serialize all in a coherent way
			List<String> keysOrdered = new ArrayList<String>(map.keySet());
			orderElements(keysOrdered);
			Iterator<String> keys = keysOrdered.iterator();
			String key;
			while(keys.hasNext()){
				key=keys.next();
				Object value=map.get(key);
				if(value instanceof List){
					List lista = (List)value;
					// List values always start with the list marker, which is how deserializeMap
					// tells them apart from single values.
					String listaS=INNER_LIST_ELEMENT;
					for(Iterator itera=lista.iterator();itera.hasNext();){
						listaS+=itera.next();
						if(itera.hasNext()){
							listaS+=INNER_LIST_ELEMENT;
						}
					}
					buildme.append(key+INNER_ELEMENT+listaS);
				}
				else{
					buildme.append(key+INNER_ELEMENT+value);
				}
				if(keys.hasNext()){
					buildme.append(INNER_ORDER_E);
				}
			}
			
		}
		else{
			// Null and empty maps both give "null", and both read back as null.
			buildme.append("null");
		}

		return buildme.toString();
	}

	/**
	 * Removes null elements and orders alphabetically the elements of a List
	 * @param keysOrdered
	 */
	private static void orderElements(List<String> keysOrdered){
		// Remove null elements
		int[] aborrar = new int[keysOrdered.size()];
		// Null positions are collected first and removed from the highest index down, so earlier
		// indices stay valid. remove(int) removes by index.
		for (int i=0;i<keysOrdered.size();i++){
			if(keysOrdered.get(i)==null){
				aborrar[i]=i;    					
			}
			else{
				aborrar[i]=-1;
			}
		}
		for(int i=aborrar.length-1;i>=0;i--){
			if(aborrar[i]!=-1){
				keysOrdered.remove(aborrar[i]);
			}
		}
		// Case-insensitive sorting makes the output independent of map iteration order.
		// Collections.sort is stable, so "a" and "A" keep their input order.
		Collections.sort(keysOrdered,String.CASE_INSENSITIVE_ORDER);
	}
	

	/**
	 * Deserialize a string into a map object
	 * @param input string serialized
	 * @return java.util.Map the deserialized map object
	 * 
	 */
	public static final Map deserializeMap(String input){
		return deserializeMap(input, false);
	}
	
	/**
	 * Deserialize a string into a map object
	 * @param input string serialized
	 * @param orderClauseOne true if is an order clause
	 * @return java.util.Map the deserialized map object
	 * 
	 */
	static final Map deserializeMap(String input, boolean orderClauseOne){
		Map map=new HashMap(5);
		// Empty input and "null" in any case give null, not an empty map.
		if(input==null || input.length()==0 || input.equalsIgnoreCase("null")){
			return null;
		}
		else{
			String[] inputs = input.split(INNER_ORDER_E);
			for(String inputc:inputs){
				// Each entry needs a key, the separator and a non-empty value, otherwise inputd[1]
				// throws ArrayIndexOutOfBoundsException.
				String[] inputd = inputc.split(INNER_ELEMENT);
				//Determine if it is a list or a one object
				if(inputd[1].indexOf(INNER_LIST_ELEMENT)>-1){
					// "X@>@X3X@>@X4" splits to "", "3", "4". The empty piece is skipped and the
					// rest must parse as Integer, else NumberFormatException.
					String[] elements = inputd[1].split(INNER_LIST_ELEMENT);
					List newList = new ArrayList();
					for (int i=0;i<elements.length;i++){
						if(!elements[i].equalsIgnoreCase("")){
							newList.add(new Integer(elements[i]));
						}
					}
					map.put(inputd[0], newList);
				}
				else{
					// With orderClauseOne, "true" and "false" in any case become Boolean. Every
					// other value stays a String.
					if(orderClauseOne){
						if(inputd[1].equalsIgnoreCase("true")){
							map.put(inputd[0], Boolean.TRUE);
						}
						else if(inputd[1].equalsIgnoreCase("false")){
							map.put(inputd[0], Boolean.FALSE);
						}
						else{
							map.put(inputd[0], inputd[1]);
						}
					}
					else{
						//Deserialize all the object into String by default
						map.put(inputd[0], inputd[1]);
					}
				}
			}
			return map;
		}
	}

	/**
	 * Deserialize a string into a list object
	 * @param input string serialized
	 * @return java.util.List the deserialized list object
	 * 
	 */
	public static final List deserializeList(String input){
		List list=new ArrayList(5);
		if(input==null || input.length()==0 || input.equalsIgnoreCase("null")){
			return null;
		}
		else{
			// Elements come back as Strings, in their serialized (sorted) order.
			String[] inputs = input.split(INNER_ORDER_E);
			for(String inputc:inputs){
				list.add(inputc);
			}
			return list;
		}
	}
	
	/**
	 * Serialize a list object into a string. Null elements are removed, the rest is ordered
	 * alphabetically and the result string contains the elements separated by INNER_ORDER_E.
	 * <p> Returns the string "null" if the <b>list</b> input parameter is null or empty.
	 * 
	 * @param list list to serialize
	 * @return java.lang.String serialized cadene
	 * 
	 */
	public static final String serializeList(List list){
		StringBuilder buildme= new StringBuilder(50);
		// The caller's list is changed in place: nulls are removed and it is sorted, so elements
		// must be Strings. A list holding only nulls gives "", not "null".
		if(list != null && !list.isEmpty()){
			//Sort values alphabetically
			orderElements(list);
			
			for(Iterator values=list.iterator();values.hasNext();){
				Object value=values.next();
				buildme.append(value.toString());
				if (values.hasNext()){
					buildme.append(INNER_ORDER_E);
				}
			}
		}
		else{
			buildme.append("null");
		}

		return buildme.toString();
	}

	/**
	 * Serialize a first node object into a string using {@link IRelationNode#toString(int) }
	 * from the node parameter.
	 * @param node node to serialize
	 * @return java.lang.String the serialized string
	 */
	static String serializeFirstNode(IRelationNode node){
		return SerializerHelper.serializeNode(RESERVED_FIRST_DEPTH_ID, node);
	}
	
	/**
	 * Serialize a node object into a string using {@link IRelationNode#toString(int) }
	 * from the node parameter.
	 * @param node node to serialize
	 * @return java.lang.String the serialized string
	 */	
	static String serializeNode(int depth, IRelationNode node){
		// Header is class name, marker, depth, marker, and the body is written at depth+1. For
		// depth 0 the body starts with "1X@<@X".
		return (node!=null) ?  node.getClass().getCanonicalName()+INNER_NODE_CLASSNAME+depth+INNER_NODE_CLASSNAME+node.toString(depth+1) : "null";
	}

	/**
	 * Deserialize a first node from a string into a IRelationNode using
	 * {@link IRelationNode#fromString(java.lang.String) }.
	 * 
	 * @param nodeinstringformat parameter to be deserialized
	 * @return com.cylalix.deliverty.common.utils.IRelationNode the deserialized node
	 */
	static IRelationNode deserializeFirstNode(String nodeinstringformat) throws Exception{
		return SerializerHelper.deserializeNode(RESERVED_FIRST_DEPTH_ID,nodeinstringformat);
	}
	 
	/**
	 * Deserialize a node from a string into a IRelationNode using
	 * {@link IRelationNode#fromString(java.lang.String) }.
	 * 
	 * @param nodeinstringformat parameter to be deserialized
	 * @return com.cylalix.deliverty.common.utils.IRelationNode the deserialized node
	 */
	@SuppressWarnings("unchecked")
	static IRelationNode deserializeNode(int depth,String nodeinstringformat) throws Exception{
		if(StringUtils.isNotBlank(nodeinstringformat) && !nodeinstringformat.equalsIgnoreCase("null")){
			// depth must match the one passed to serializeNode. parts[0] is the class name.
			String parts[]=nodeinstringformat.split(INNER_NODE_CLASSNAME+depth+INNER_NODE_CLASSNAME);
			Class nodeClass=Class.forName(parts[0]);
			// The named class must be loadable, implement IRelationNode and have a public no-arg
			// constructor.
			IRelationNode newnode = (IRelationNode)nodeClass.newInstance();
			String expression=parts[0]+INNER_NODE_CLASSNAME+depth+INNER_NODE_CLASSNAME;
			// The text begins with this header, so sonparts[0] is empty and sonparts[1] is the
			// node body.
			String []sonparts=nodeinstringformat.split(expression);
			newnode.fromString(sonparts[1]);
			return newnode;
		}
		else{
			return null;
		}
	}
}

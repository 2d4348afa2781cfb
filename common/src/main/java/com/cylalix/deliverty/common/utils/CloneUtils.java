package com.cylalix.deliverty.common.utils;

import com.cylalix.deliverty.common.vo.CMSBaseVO;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Una serie di metodi di utilita per la clonazione di liste e mape di liste
 * prende tipologici paerticolari (List, Map) e restituisce nuove istanze Backed dello stesso tipo di quelle che clona
 */
public class CloneUtils {

	/**
	 * Cloniamo la lista parlando di object, potendo contenere qualsiasi cosa
	 * @param toClone la lista di oggetti generici da clonare
	 * @return List la lista di oggetti
	 * @throws CloneNotSupportedException
	 */
	public static List cloneSimpleList(List toClone) throws CloneNotSupportedException {
		List elements = null;
		if(toClone != null) {
			elements = instanceList(toClone);
			for(Object element:toClone) {
				elements.add(element);
			}
		}
		return elements;
	}
	/**
	 * Cloniamo la lista di beans CMSBaseVO, clonando ogni elemento tramite clone()
	 * @param toClone la lista di CMSBaseVO da clonare
	 * @return List la lista di oggetti clonati (s.v. CMSBaseVO)
	 * @throws CloneNotSupportedException
	 */
	public static List cloneComplexList(List toClone) throws CloneNotSupportedException {
		if(toClone != null) {
			List elements = instanceList(toClone);
			for(Object celement : toClone) {
				CMSBaseVO c = (CMSBaseVO)celement;
				elements.add(c.clone());
			}
			return elements;
		}
		return null;
	}

	/**
	 * Cloniamo la mappa di Object a Object
	 * @param toClone la mappa di oggetti generici da clonare
	 * @return Map la mappa di oggetti
	 * @throws CloneNotSupportedException
	 */
	public static Map cloneSimpleMap(Map toClone) throws CloneNotSupportedException {
		if(toClone != null) {
			Map elements = instanceMap(toClone);
			if(elements!= null) {
				Iterator keys = toClone.keySet().iterator();
				while(keys.hasNext()) {
					Object key = keys.next();
					elements.put(key, toClone.get(key));
				}
			}
			return elements;
		}
		return null;
	}
	/**
	 * Cloniamo la mappa di liste di beans CMSBaseVO, clonando ogni lista con cloneComplexList
	 * @param toClone la mappa di liste di CMSBaseVO da clonare
	 * @return Map <String,List> la mappa da ritornare
	 * @throws CloneNotSupportedException
	 */
	public static Map<String,List> cloneComplexMap(Map<String,List> toClone) throws CloneNotSupportedException {
		if(toClone != null) {
			Map<String,List> elements = instanceMap(toClone);
			if(elements!= null) {
				Iterator<String> keys = toClone.keySet().iterator();
				while(keys.hasNext()) {
					String key = keys.next();
					elements.put(key, CloneUtils.cloneComplexList(toClone.get(key)));
				}
			}
			return elements;
		}
		return null;
	}

	/**
	 * Confronta due oggetti tramite equals, considerando uguali due valori entrambi nulli
	 * @param obj1
	 * @param obj2
	 * @return boolean l'esito del confronto
	 */
	public static boolean compare2Objects(Object obj1,Object obj2) {
		if(obj1 == null && obj2 == null)
			return true;
		if(obj1 != null && obj2 == null)
			return false;
		if(obj1 == null && obj2 != null)
			return false;
		if(obj1 != null && obj2 != null && !obj1.equals(obj2)) //entrambi valorizzati ma diversi
			return false;
		return true;
	}
	
	/**
	 * Restituisce una istanza Backed delle liste
	 * @param toClone la lista di oggetti generici da clonare
	 * @return {@link List} la lista di oggetti instanziata
	 * @throws {@link CloneNotSupportedException} se per qualsiasi motivo la clonazione non va a buon fine
	 */
	private static List instanceList(List toClone) throws CloneNotSupportedException {
		return (List)instance(toClone);
	}
	/**
	 * Restituisce una istanza Backed delle mappe
	 * @param toClone la mappa da clonare
	 * @return {@link Map} la mappa instanziata
	 * @throws {@link CloneNotSupportedException} se per qualsiasi motivo la clonazione non va a buon fine
	 */
	private static Map instanceMap(Map toClone) throws CloneNotSupportedException {
		return (Map)instance(toClone);
	}
	
	/**
	 * Metodo comune ai precedenti per la costruzione di una nuova istanza della stessa classe dell'oggetto da clonare
	 * @param toClone l'oggetto da clonare
	 * @return {@link Object} l'oggetto instanziato che sara il clone
	 * @throws {@link CloneNotSupportedException} se per qualsiasi motivo la clonazione non va a buon fine
	 */
	private static Object instance(Object toClone) throws CloneNotSupportedException {
		try {
			return toClone.getClass().newInstance();
		} catch(Exception e) {
			throw new CloneNotSupportedException(e.getMessage());
		}
	}
}

package com.cylalix.deliverty.common.vo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * History info
 * 
 */
public class ContentHistoryVO extends CMSBaseVO{

	private static final long serialVersionUID = 6506695087232135289L;

	/**
	 * la collezione delle entry dello storico di questo contenuto
	 */
	private Collection<ContentHistoryEntryVO> entries; 
	
	
	/**
	 * Costruttore
	 * 
	 */
	public ContentHistoryVO() {
		this.entries = new ArrayList<ContentHistoryEntryVO>();
	}

	/**
	 * Costruttore completo
	 * 
	 * @param data dettaglio
	 */
	public ContentHistoryVO(Collection<ContentHistoryEntryVO> data) {
		
		//recuperiamo i dettagli dalla collection
		this.entries = new ArrayList<ContentHistoryEntryVO>();
		// metto nella lista l'ordinamento naturale
        if(data != null) {
		// Copies into a new ArrayList in the iteration order of data, and a null data gives an
		// empty list, as the no-arg constructor does.
		Iterator<ContentHistoryEntryVO> it = data.iterator();
            while(it.hasNext()) {
    			ContentHistoryEntryVO entry = it.next();
    			this.entries.add(entry);
    		}
        }
	}
	
	/**
	 * @return la collezione di entry
	 */
	public Collection getEntries() {
		// Returns the live list, so changes made by callers show up here.
		return entries;
	}
    
    /**
     * Rimuove l'intera collezione di entry
     */
    public void clear() {
        entries.clear();
    }

}

package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;
import com.cylalix.deliverty.common.vo.adapters.MapAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Contenuto del CMS
 */
@XmlRootElement(name = "content")
@XmlAccessorType(XmlAccessType.FIELD)
public class ContentVO extends CMSBaseVO  {

	/**
	 * Written to XML as the root element content. Ids, UIDs, users and dates are attributes. The
	 * maps go through MapAdapter, and the lists are wrapped as inverseRelations/inverseRelation,
	 * medias/media and notes/note.
	 */
	private static final long serialVersionUID = 7464335274444485366L;

    
	/**
	 * Id del contenuto
	 */
	@XmlAttribute
	private long id;

	/**
	 * Uid della tipologia associata al contenuto
	 */
	@XmlAttribute
	private String tipologyUID;

	/**
	 * UID del dominio associato al contenuto
	 */
	@XmlAttribute
	private String domainUID;

	/**
     * Uid della lingua associata al contenuto
	 */
	@XmlAttribute
	private String localeUID;

	/**
	 * UID dello stato in cui si trova il contenuto
	 */
	@XmlAttribute
	private String stateUID;

	/**
	 * Mappa di campi del contenuto
	 */
	@XmlJavaTypeAdapter( MapAdapter.class )
	private Map fields;
	
	/**
	 * Inverse relations of this content
	 * 
	 */
	@XmlElementWrapper( name = "inverseRelations" )
	@XmlElement( name = "inverseRelation" )
	private List inverseRelations;

	/**
	 * Related categories with this content
	 */
	@XmlJavaTypeAdapter( MapAdapter.class )
	private Map relatedCategories;

	/**
	 * A list of related media to this contents
	 */
	@XmlElementWrapper( name = "medias" )
	@XmlElement( name = "media" )
	private List relatedMedias;
	
	
	
	/**
	 * data di ultima modifica
	 */
	@XmlAttribute
	private Date lastModified;

	/**
	 * Data di pubblicazione
	 */
	@XmlAttribute
	private Date publicationDate;

	/**
	 * Data di scadenza
	 */
	@XmlAttribute
	private Date expirationDate;


	/**
	 * Note di questo contenuto
	 */
	@XmlElementWrapper( name = "notes" )
	@XmlElement( name = "note" )
	private List contentNotes;

	/**
	 * Mappa di relazioni del contenuto
	 */
	@XmlJavaTypeAdapter( MapAdapter.class )
	private Map contentRelations;

	@XmlAttribute
	private String updateUser;
	
	@XmlAttribute
	private String addUser;
	
    /**
     * uid of the content
     */
    @XmlAttribute
    private String uid;
    
    /**
     * eventually show who is blocking the content : if not null the content is blocked and its value
     * is the id of the user blocking
     * THIS IS usually NULL
     */
    @XmlAttribute
    private String blockingUser = null;
	
	
	/**
	 * uid of the content
	 * 
	 * @return the uid of the content
	 */
	public String getUid() {
        return uid;
    }


	/**
	 * set the uid of the content
	 * 
	 * @param uid
	 * ============
	 * the current uid
	 */
    public void setUid(String uid) {
        this.uid = uid;
    }
    
    
	
	/**
	 * data di ultima modifica
	 * 
	 * @return e date
	 */
	public Date getLastModified() {
		return lastModified;
	}

	
	
	/**
	 * data di ultima modifica
	 * 
	 * @param lastModified la data
	 */
	
	public void setLastModified(Date lastModified) {
		this.lastModified = lastModified;
	}



	/**
	 * Costruttore con setting delle strutture interne
	 * 
	 */
	public ContentVO() {
		// All collections except inverseRelations start empty. inverseRelations stays null until
		// set, so getInverseRelations can return null on a fresh instance. The setters accept
		// null, which replaces these defaults.
		super();
		this.fields = new HashMap();
		this.contentRelations = new HashMap();
		this.relatedCategories = new HashMap();
		this.relatedMedias = new ArrayList();
		this.contentNotes = new ArrayList();
	}

	
	


    /**
     * Gets the value of the relatedCategories.
     * 
     *    
     * Related categories with this content
     * 
     */
    public Map getRelatedCategories() {
        return this.relatedCategories;
    }


    
    /**
     * Sets the value of the relatedCategories.
     * 
     * @param relatedCategories relatedCategories
     * 
     */
    public void setRelatedCategories(Map relatedCategories) {
        this.relatedCategories = relatedCategories;
    }


    
    /**
     * getter
     * 
     * @return un ogg
     */
    public List getInverseRelations() {
        // Null on a freshly constructed instance, since the constructor does not create this list.
        return this.inverseRelations;
    }



    /**
     * setter
     * 
     * @param inverseRelations le nuove relazioni inverse
     */
    public void setInverseRelations(List inverseRelations) {
        this.inverseRelations = inverseRelations;
    }


    /**
     * Gets the value of the relatedMedias.
     * 
     *   
     * A list of related media to this contents
     * 
     *      
     * @return lista
     */
    public List getRelatedMedias() {
        return this.relatedMedias;
    }


    
    /**
     * Sets the value of the relatedMedias.
     * 
     * @param relatedMedias relatedMedias
     */
    public void setRelatedMedias(List relatedMedias) {
        this.relatedMedias = relatedMedias;
    }


    
    /**
     * Getter della mappa dei campi
     * 
     * @return la mappa dei campi
     */
	public Map getFields() {
		return fields;
	}


	
	
	/**
     * Setter della mappa dei campi
	 * @param fields la mappa
	 */

	public void setFields(Map fields) {
		this.fields = fields;
	}


	
	/**
     * Gets the value of the contentNotes.
     * 
     * Get the list of content notes
     * 
     * 
     */
	public List getContentNotes() {
        return this.contentNotes;
    }


    
    /**
     * Sets the value of the contentNotes.
     * 
     * @param contentNotes contentNotes
     * 
     */
	public void setContentNotes(List contentNotes) {
        this.contentNotes = contentNotes;
    }


    /**
	 * id del contenuto
	 * 
	 * @return the id
	 */
	public long getId() {
		return id;
	}



	/**
	 * id del contenuto
	 * 
	 * @param id
	 *            The id to set.
	 */
	public void setId(long id) {
		this.id = id;
	}

	
	

	/**
	 * stato del contenuto
	 * 
	 * @return the stateId
	 */
	public String getStateUID() {
		return stateUID;
	}

	/**
	 * stato del contenuto
	 * 
	 * @param stateId
	 *            lo stato
	 */
	public void setStateUID(String stateId) {
		this.stateUID = stateId;
	}

	/**
	 * Id della lingua
	 * 
	 * @return la lingua
	 */
	public String getLocaleUID() {
		return localeUID;
	}

	/**
	 * Id della lingua
	 * 
	 * @param localeId
	 *            la lingua
	 */
	public void setLocaleUID(String localeId) {
		this.localeUID = localeId;
	}

	/**
	 * Gets the value of the tipologyId.
	 * 
	 * 
	 */
	public String getTipologyUID() {
	    return this.tipologyUID;
	}

    
    /**
     * Sets the value of the tipologyId.
     * 
     * @param tipologyUID tipologyId
     *      
     */
    public void setTipologyUID(String tipologyUID) {
        this.tipologyUID = tipologyUID;
    }

    
    /**
     * Gets the value of the domainUID.
     * 
     *      
     */
    public String getDomainUID() {
        return this.domainUID;
    }


    
    /**
     * Sets the value of the domainUID.
     * 
     * @param domain domainUID
     */
    public void setDomainUID(String domain) {
        this.domainUID = domain;
    }
    
    
    /**
     * Ritorna i valori del campo relazioni del contenuto
     * @return l'insieme delle relazioni di collegamento
     */
	public Map getContentRelations() {
    	return contentRelations;
    }

    
    
    /**
     * Setter della map di relazioni contenute in un content
     * @param contentRelations le relazioni
     */
	public void setContentRelations(Map contentRelations) {
        this.contentRelations = contentRelations;
    }

            
    /**
     * Gets the value of the expirationDate.
     * 
     * 
     */
	public Date getExpirationDate() {
        return this.expirationDate;
    }


    
    /**
     * Sets the value of the expirationDate.
     * 
     * @param expirationDate expirationDate
     */
	public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }


    /**
     * Gets the value of the publicationDate.
     * 
     * 
     */
	public Date getPublicationDate() {
        return this.publicationDate;
    }


    
    /**
     * Sets the value of the publicationDate.
     * 
     * @param publicationDate publicationDate
     */
    public void setPublicationDate(Date publicationDate) {
        this.publicationDate = publicationDate;
    }

    
    /**
     * Getter
     * @return addUser
     */
    public String getAddUser() {
        return addUser;
    }


    
    /**
     * Setter
     * @param addUser addUser
     */
    public void setAddUser(String addUser) {
        this.addUser = addUser;
    }


    /**
     * Getter
     * @return lastUser
     */
    public String getUpdateUser() {
        return updateUser;
    }

    
    /**
     * Setter
     * @param lastUser lastUser
     */
    public void setUpdateUser(String lastUser) {
        this.updateUser = lastUser;
    }


    
    /**
     * User id if the lock is active
     * @return the lock user
     */
    public String getBlockingUser() {
        return blockingUser;
    }


    
    /**
     * User id if the lock is active
     * 
     * @param blockingUser
     * ============
     * the blocking user
     * 
     */
    public void setBlockingUser(String blockingUser) {
        this.blockingUser = blockingUser;
    }

    
    /**
     * Whether the current content is blocked
     * 
     * @return true if currently the content is blocked
     */
    public boolean isBlocking() {
        // Any non-null blockingUser, even an empty string, counts as a lock. Releasing it means
        // setting it back to null.
        return this.blockingUser != null;
    }

    
    /**
     * String representation: [locale/tipology/id]: state
     * @return the string representation
     */
     public String toString(){
        // With locale "it", tipology "news", id 42 and state "draft" the result is "[it/news/42]:
        // draft". Null UIDs print as "null".
        return new StringBuilder().append("[").append( this.getLocaleUID() ).append("/")
                                               .append( this.getTipologyUID() ).append("/")
                                               .append( this.getId() ).append("]").append(": ").append( this.getStateUID() )
                                               .toString();
    } 
    
    /**
     * Clone
     * 
     * @return the cloned object
     * @throws CloneNotSupportedException exc
     */
    public ContentVO clone() throws CloneNotSupportedException {
        // super.clone shares every reference. The lines below give the clone its own notes,
        // inverse relations, fields, relations and categories. relatedMedias and the Date objects
        // stay shared between original and clone.
        ContentVO contentCloned = (ContentVO) super.clone(); 
        contentCloned.setContentNotes( CloneUtils.cloneComplexList(this.getContentNotes()) );
        contentCloned.setInverseRelations( CloneUtils.cloneComplexList(this.getInverseRelations()) );
        contentCloned.setFields(CloneUtils.cloneSimpleMap(this.getFields()));
        contentCloned.setContentRelations(CloneUtils.cloneComplexMap(this.getContentRelations()));
        contentCloned.setRelatedCategories(CloneUtils.cloneComplexMap(this.getRelatedCategories()));
        return contentCloned;
    }

    
    /**
     * Verifica proprieta' 
     * 
     * @param tocompare oggetto da comparare
     * @return diversi/uguali
     */
    public boolean equals(Object tocompare) {
        // Status and every field except uid, blockingUser and relatedMedias take part. The
        // collections are compared through CloneUtils.compare2Objects. A null argument gives
        // false.
        if (!(tocompare instanceof ContentVO)) {
            return false;
        }
        
        ContentVO compare = (ContentVO) tocompare;
        if (!super.equals(compare)) {
            return false;
        }
        if (this.id != compare.getId()) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.tipologyUID, compare.getTipologyUID())) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.domainUID, compare.getDomainUID())) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.localeUID, compare.getLocaleUID())) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.stateUID, compare.getStateUID())) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.updateUser, compare.getUpdateUser())) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.addUser, compare.getAddUser()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.lastModified, compare.getLastModified()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.publicationDate, compare.getPublicationDate()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.expirationDate, compare.getExpirationDate()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.fields, compare.getFields()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.inverseRelations, compare.getInverseRelations()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.relatedCategories, compare.getRelatedCategories()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.contentNotes, compare.getContentNotes()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.contentRelations, compare.getContentRelations()) ) {
            return false;
        }
        return true;
    }


    /**
     * Builds a RelatedContentVO from this content's data with an empty ContentRelationVO attached.
     * The lists and maps are passed as this object's own instances, not clones. uid and
     * blockingUser are not carried over.
     */
    public RelatedContentVO toRelatedContentVO(){
    	RelatedContentVO r = new RelatedContentVO();
    	// A fresh ContentRelationVO has every id and the order at 0 and both maps null; the caller
    	// fills it in.
    	r.setContentRelation(new ContentRelationVO());
    	r.setAddUser(this.getAddUser());
    	r.setContentNotes(this.getContentNotes());
    	r.setContentRelations(this.getContentRelations());
    	r.setDomainUID(this.getDomainUID());
    	r.setExpirationDate(this.getExpirationDate());
    	r.setFields(this.getFields());
    	r.setId(this.getId());
    	r.setInverseRelations(this.getInverseRelations());
    	r.setLastModified(this.getLastModified());
    	r.setLocaleUID(this.getLocaleUID());
    	r.setPublicationDate(this.getPublicationDate());
    	r.setRelatedCategories(this.getRelatedCategories());
    	r.setRelatedMedias(this.getRelatedMedias());
    	r.setStateUID(this.getStateUID());
    	r.setStatus(this.getStatus());
    	r.setTipologyUID(this.getTipologyUID());
    	r.setUpdateUser(this.getUpdateUser());
    	
    	return r;
    }
    

}

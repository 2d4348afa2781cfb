package com.cylalix.deliverty.common.vo;

import com.cylalix.deliverty.common.utils.CloneUtils;
import com.cylalix.deliverty.common.vo.adapters.MapAdapter;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Relazione con un nodo del contenuto
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contentRelationVO")
public class ContentRelationVO extends CMSBaseVO {

	/**
	 * id and fromContentId are XmlTransient, so they come back as 0 after an XML round trip.
	 * toContentId and order are written as attributes, tipoRelation and toContent as elements, and
	 * the two raw maps through MapAdapter.
	 */
	private static final long serialVersionUID = 6429387717418394295L;

	/**
	 * id della relazione
	 */
	@XmlTransient
	private int id;
	
	/**
	 * tipologia della relazione
	 */
	@XmlElement
	private TipologyRelationVO tipoRelation;

	
	/**
	 * id del contenuto da cui parte la relazione
	 */
	@XmlTransient
	private int fromContentId;
	
	/**
	 * id del contenuto destinazione della relazione
	 */
	@XmlAttribute
	private int toContentId;
	
	
	/**
	 * eventuale ordine delle relazioni di questo tipo per il contenuto
	 */
	@XmlAttribute
	private int order;
	
	/**
	 * Attributi di questa relazione
	 */
	@XmlJavaTypeAdapter(MapAdapter.class)
	private Map attributes;
	
	/**
	 * Campi significativi del contenuto di questa relazione
	 */
	@XmlJavaTypeAdapter(MapAdapter.class)
	private Map significativeFields;
	
	/**
	 * Vo di dettaglio del contenuto collegato
	 */
	private RelatedContentVO toContent;
	
	/**
	 * Getter del fromContentId.
	 * @return  the fromContentId
	 */
	public int getFromContentId() {
		return fromContentId;
	}


	
	/**
	 * Setter del fromContentId.
	 * @param fromContentId  the fromContentId to set
	 */
	public void setFromContentId(int fromContentId) {
		this.fromContentId = fromContentId;
	}

	
	/**
	 * Getter del order.
	 * @return  the order
	 */
	public int getOrder() {
		// Returns 0 when no order has been set, since the field is a plain int.
		return order;
	}


	
	/**
	 * Setter del order.
	 * @param order  the order to set
	 */
	public void setOrder(int order) {
		this.order = order;
	}


	
	

	
	/**
	 * Getter del tipoRelation.
	 * @return  the tipoRelation
	 */
	public TipologyRelationVO getTipoRelation() {
		return tipoRelation;
	}


	
	/**
	 * Setter del tipoRelation.
	 * @param tipoRelation  the tipoRelation to set
	 */
	public void setTipoRelation(TipologyRelationVO tipoRelation) {
		this.tipoRelation = tipoRelation;
	}


	/**
	 * Getter del toContentId.
	 * @return  the toContentId
	 */
	public int getToContentId() {
		return toContentId;
	}

	/**
	 * Setter del toContentId.
	 * @param toContentId  the toContentId to set
	 */
	public void setToContentId(int toContentId) {
		this.toContentId = toContentId;
	}

	
	/**
	 * Getter del attributes.
	 * @return  the attributes
	 */
	public Map getAttributes() {
		return attributes;
	}

	
	/**
	 * Setter del attributes.
	 * @param attributes  the attributes to set
	 */
	public void setAttributes(Map attributes) {
		this.attributes = attributes;
	}

	/**
	 * Setter of the property <tt>id</tt>
	 * 
	 * @param id  the id to set.
	 */
	public void setId(int id) {
		this.id = id;
	}


	/**
	 * Getter of the property <tt>id</tt>
	 * 
	 * @return  Returns the id.
	 */
	public int getId() {
		return id;
	}


	
	/**
	 * Getter del significativeFields.
	 * 
	 * @return the significativeFields
	 */
	public Map getSignificativeFields() {
		return significativeFields;
	}


	
	/**
	 * Setter del significativeFields.
	 * 
	 * @param significativeFields
	 *            the significativeFields to set
	 */
	public void setSignificativeFields(Map significativeFields) {
		this.significativeFields = significativeFields;
	}


	
	public RelatedContentVO getToContent() {
		return toContent;
	}


	
	public void setToContent(RelatedContentVO toContent) {
		this.toContent = toContent;
	}


	
	/**
     * Clone
     * 
     * @return the cloned object
     * @throws CloneNotSupportedException exc
     */
    public ContentRelationVO clone() throws CloneNotSupportedException {
        // super.clone leaves both maps, toContent and tipoRelation shared with this object. Each
        // is replaced below by its own copy, and a null toContent or tipoRelation stays null.
        ContentRelationVO crvo = (ContentRelationVO) super.clone();
        crvo.setSignificativeFields(CloneUtils.cloneSimpleMap(this.significativeFields));
        crvo.setAttributes(CloneUtils.cloneSimpleMap(this.attributes));
        crvo.setToContent((this.getToContent() != null) ? this.getToContent().clone() : null);
        crvo.setTipoRelation((this.getTipoRelation() != null) ? this.getTipoRelation().clone() : null);
        return crvo;
    }

    
    /**
     * Verifica proprieta' 
     * 
     * @param tocompare oggetto da comparare
     * @return diversi/uguali
     */
    public boolean equals(Object tocompare) {
        // Every field takes part, including id and fromContentId, which XML does not carry. A
        // relation read back from XML therefore equals the one written only if both of those were
        // 0. A null argument gives false.
        if (!(tocompare instanceof ContentRelationVO)) {
            return false;
        }
        
        ContentRelationVO compare = (ContentRelationVO) tocompare;
        if (!super.equals(compare)) {
            return false;
        }
        if (this.id != compare.getId()) {
            return false;
        }
        if (this.fromContentId != compare.getFromContentId()) {
            return false;
        }
        if (this.toContentId != compare.getToContentId()) {
            return false;
        }
        if (this.order != compare.getOrder()) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.tipoRelation, compare.getTipoRelation()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.attributes, compare.getAttributes()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.significativeFields, compare.getSignificativeFields()) ) {
            return false;
        }
        if (!CloneUtils.compare2Objects(this.toContent, compare.getToContent()) ) {
            return false;
        }
        return true;
    }
}

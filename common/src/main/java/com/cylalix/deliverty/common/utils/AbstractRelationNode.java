package com.cylalix.deliverty.common.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Classe astratta comune ai nodi delle relazioni, gestisce
 * l'elenco dei figli dei nodi. Supporta l'utilizzo diretto di un criterio di selezione del contenuto {@link ContentCriteria} proprio del nodo
 * 
 */
public abstract class AbstractRelationNode implements IRelationNode {
	private static final long serialVersionUID = 1L;
/**
 * tipologia per il recupero dei contenuti figlio di questa relazione
 */
	protected String tipoName;
	/**
	 * nome identificativo della relazione
	 */
	protected String relationName;
	/**
	 * nodi figli di questo nodo
	 */
	protected List<IRelationNode> children;
	/**
	 * criterio di rederizzazione dei contenuti ottenuti sfruttando questo nodo
	 */
	protected ContentCriteria contentCriteria = null;
	
	/**
	 * Costruttore base, inizializza la sola lista dei figli (non valorizzata)
	 */
	public AbstractRelationNode() {
		children = new ArrayList<IRelationNode>();
	}
	/***
	 * Costruisce il nodo con il nome di relazione indicato
	 * @param relationName
	 */
	public AbstractRelationNode(String relationName) {
		this();
		this.relationName = relationName;
	}
	/**
	 * Costruisce il nodo con il nome tipologia e il nome di relazione indicati
	 * @param typology
	 * @param relationName
	 */
	public AbstractRelationNode(String typology,String relationName) {
		this(relationName);
		this.tipoName = typology;
	}
	/**
	 * Costruisce il nodo con un criterio di redenderizzazione dei contenuti estratti
	 * @param relationName
	 * @param contentCriteria
	 */
	public AbstractRelationNode(String relationName,ContentCriteria contentCriteria) {
		this(relationName);
		this.contentCriteria = contentCriteria;
	}
	/**
	 * Costruisce il nodo con tipologia, nome relazione e criterio di renderizzazione dei contenuti
	 * @param typology
	 * @param relationName
	 * @param contentCriteria
	 */
	public AbstractRelationNode(String typology,String relationName,ContentCriteria contentCriteria) {
		this(typology,relationName);
		this.contentCriteria = contentCriteria;
	}
	
	/**
	 * Aggiunge il figlio indicato, ignorando gli elementi nulli
	 */
	public void addChild(IRelationNode child) {
		if(child != null) {
			this.children.add(child);
		}
	}

	public List<IRelationNode> getChildren() {
		return children;
	}
	
	public boolean isLeaf() {
		return children == null || children.size() == 0;
	}

	public String getRelationName() {
		return relationName;
	}
	/**
	 * imposta il criterio di estrazione per la renderizzazione dei contenuti estratti dalla relazione
	 * @param contentCriteria
	 */
	public void setContentCriteria(ContentCriteria contentCriteria) {
		this.contentCriteria = contentCriteria;
	}
	/**
	 * resistuisce il criterio di estrazione per la renderizzazione dei contenuti estratti dalla relazione
	 * @return ContentCriteria
	 */
	public ContentCriteria getContentCriteria() {
		return contentCriteria;
	}
	
	/**
	 * restituisce il nome della tipologia da sfruttare per estrarre i contenuti figli
	 * @return String
	 */
	public String getTipoName() {
		return tipoName;
	}
	/**
	 * imposta il nome della tipologia da sfruttare per estrarre i contenuti figli
	 * @param tipoName
	 */
	public void setTipoName(String tipoName) {
		this.tipoName = tipoName;
	}
	/**
	 * verifica se il nodo ha un criterio di selezione contenuti specifico
	 * @return boolean
	 */
	public boolean hasOwnContentCriteria() {
		return contentCriteria != null;
	}
	
	public String toString() {
		return toString(0);
	}
	
	public String toString(int depth) {
		StringBuilder buildme = new StringBuilder();
		buildme.append(depth);
		buildme.append("X@<@X");
		buildme.append(getTipoName());
		buildme.append("X@<@X");
		buildme.append(getRelationName());
		buildme.append("X@<@X");
		buildme.append(getContentCriteria());
		if(!isLeaf()) {
			for(IRelationNode node:getChildren()) {
				buildme.append("X@H@X"+depth+"-");
				buildme.append(SerializerHelper.serializeNode(depth,node)); 
			}
		}
		return buildme.toString();
	}

	public void fromString(String info) throws Exception {
		if(StringUtils.isNotBlank(info)) {
			String parentId = info.split("X@<@X")[0];
			String[] hierachyparts = info.split("X@H@X"+parentId+"-");
			
			String[] ownparts  = hierachyparts[0].split("X@<@X");
			
			this.tipoName = hasValue(ownparts[1])?ownparts[1]:null;
			this.relationName = hasValue(ownparts[2])?ownparts[2]:null;
			this.setContentCriteria(hasValue(ownparts[3])?new ContentCriteria(ownparts[3]):null);

			if (hierachyparts.length>1) {
				for(int i=1;i<hierachyparts.length;i++) {
					IRelationNode node = SerializerHelper.deserializeNode(Integer.valueOf(parentId), hierachyparts[i]);
				    this.addChild(node);
				}
			}
		}
	}
	
	/**
	 * verifica che il valore serializzato non sia vuoto ne' la stringa "null"
	 * @param serialized
	 * @return boolean
	 */
	protected final boolean hasValue(String serialized) {
		return StringUtils.isNotBlank(serialized) && !serialized.equalsIgnoreCase("null");
	}
	
	public boolean equals(Object nodei) {
		if(nodei == null || !nodei.getClass().getCanonicalName().equals(this.getClass().getCanonicalName())) {
			return false;
		}
		AbstractRelationNode node = (AbstractRelationNode)nodei;
		if(!CloneUtils.compare2Objects(tipoName,node.getTipoName())) {
			return false;
		}
		if(!CloneUtils.compare2Objects(relationName,node.getRelationName())) {
			return false;
		}
		if(!CloneUtils.compare2Objects(contentCriteria,node.getContentCriteria())) {
			return false;
		}
		if(!CloneUtils.compare2Objects(children,node.getChildren())) {
			return false;
		}
		return true;
	}
}

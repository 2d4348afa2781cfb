/*
 * Static helpers that build and query content value objects in memory. Each add or set method
 * creates the map or list it writes into on first use: fields, relations grouped by relation uid,
 * categories grouped by categorization, inverse relations and relation attributes. Callers can
 * therefore start from a bare object made by newContent or parseUci. Relations and categories
 * added here are marked NEW, while setRelatedContent marks the target SYNC instead. getUCI and the
 * parseUci methods convert between a content and a "locale/typology/id" string.
 */
package com.cylalix.deliverty.common.utils;

import com.cylalix.deliverty.common.vo.CMSBaseVO;
import com.cylalix.deliverty.common.vo.CategoryVO;
import com.cylalix.deliverty.common.vo.ContentRelationVO;
import com.cylalix.deliverty.common.vo.ContentVO;
import com.cylalix.deliverty.common.vo.RelatedContentVO;
import com.cylalix.deliverty.common.vo.TipologyRelationVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

	public class ContentUtils {
		
	
	 
	/**
	 * Builds an unsaved related-content object marked NEW; only status, typology and locale are
	 * set here, everything else is left for the caller.
	 */
	public static RelatedContentVO newRelatedContent(String typology, String language){
		RelatedContentVO newRelatedContent = new RelatedContentVO();
		newRelatedContent.setStatus(CMSBaseVO.NEW);
		newRelatedContent.setTipologyUID(typology);
		newRelatedContent.setLocaleUID(language);
		return newRelatedContent;
	}
	
	/**
	 * Sets status NEW on the related content itself, not only on the new relation. setRelatedContent
	 * uses SYNC.
	 */
	public static ContentRelationVO newRelatedContent(ContentVO content, String relationUid, RelatedContentVO related){
		related.setStatus(CMSBaseVO.NEW);
		return addRelationToContent(content, relationUid, related);	
	}
	
	/**
	 * Wraps the given content with getRelatedContent before linking it, so the relation points to
	 * a new RelatedContentVO built from the content's current values; that wrapper, not the
	 * argument, is the object marked NEW.
	 */
	public static ContentRelationVO newRelatedContent(ContentVO content, String relationUid, ContentVO related){
		RelatedContentVO relatedContent = getRelatedContent(related);
		return newRelatedContent(content, relationUid, relatedContent);		
	}
	
	/**
	 * Only status, typology and locale are set; id, fields and every relation collection stay
	 * unset until the add or set helpers fill them.
	 */
	public static ContentVO newContent(String typology, String language) {		
		ContentVO newContent = new ContentVO();
		newContent.setStatus(CMSBaseVO.NEW);
		newContent.setTipologyUID(typology);
		newContent.setLocaleUID(language);
		return newContent;
	}

		/**
		 * The field map is created as a HashMap on first use; a value already stored under the
		 * same field name is replaced, not appended.
		 */
		public static void addFieldValue(ContentVO newContent ,String field, Object value) {
			Map<String, Object> fields = newContent.getFields();
			if(fields==null){
				fields = new HashMap<String, Object>();
				newContent.setFields(fields);
			}
			fields.put(field, value);
		}

		/**
		 * Relations are grouped by relation uid, and each call appends a new NEW relation to that
		 * group even when one with the same target id already exists. This variant records only
		 * the target id, which getContentRelation matches on.
		 */
		public static ContentRelationVO addRelationToContent(ContentVO newContent, String contentRelationUID, int toContentId) {
			Map<String, List<ContentRelationVO>> contentRelations = newContent.getContentRelations();
			if(contentRelations==null){
				contentRelations = new HashMap<String, List<ContentRelationVO>>();
				newContent.setContentRelations(contentRelations);
			}
			List<ContentRelationVO> contentRelationData = contentRelations.get(contentRelationUID);
			if(contentRelationData==null){
				contentRelationData = new ArrayList<ContentRelationVO>();
				contentRelations.put(contentRelationUID, contentRelationData);
			}
			ContentRelationVO newContentRelation = new ContentRelationVO();
			newContentRelation.setStatus(CMSBaseVO.NEW);
			newContentRelation.setToContentId(toContentId);
			contentRelationData.add(newContentRelation);
			return newContentRelation;

			}
		/**
		 * Same grouping and append rule as the id variant, but the relation holds the target
		 * object itself; this is the form getRelatedContent and getRelatedContents read back
		 * through getToContent.
		 */
		public static ContentRelationVO addRelationToContent(ContentVO newContent, String contentRelationUID, RelatedContentVO toContent) {
			Map<String, List<ContentRelationVO>> contentRelations = newContent.getContentRelations();
			if(contentRelations==null){
				contentRelations = new HashMap<String, List<ContentRelationVO>>();
				newContent.setContentRelations(contentRelations);
			}
			List<ContentRelationVO> contentRelationData = contentRelations.get(contentRelationUID);
			if(contentRelationData==null){
				contentRelationData = new ArrayList<ContentRelationVO>();
				contentRelations.put(contentRelationUID, contentRelationData);
			}
			ContentRelationVO newContentRelation = new ContentRelationVO();
			newContentRelation.setStatus(CMSBaseVO.NEW);
			newContentRelation.setToContent(toContent);
			contentRelationData.add(newContentRelation);
			return newContentRelation;

			}

		/**
		 * Inverse relations are a flat list, not grouped by uid; the relation type travels in the
		 * TipologyRelationVO instead. Both ids are read at call time, so they should already be
		 * set on the content and the target. The new relation carries both ids and the target
		 * object and is marked NEW.
		 */
		public static ContentRelationVO addInverseRelationToContent(ContentVO newContent,TipologyRelationVO tipoRelation,  RelatedContentVO toContent) {
			List<ContentRelationVO> inverseRelations = newContent.getInverseRelations();
			if(inverseRelations==null){
				inverseRelations = new ArrayList<ContentRelationVO>(1);
				newContent.setInverseRelations(inverseRelations);
			}
			ContentRelationVO contentRelation = new ContentRelationVO();
			contentRelation.setFromContentId((int)newContent.getId());
			contentRelation.setToContentId((int)toContent.getId());
			contentRelation.setStatus(CMSBaseVO.NEW);
			contentRelation.setToContent(toContent);
			contentRelation.setTipoRelation(tipoRelation);
			inverseRelations.add(contentRelation);
			return contentRelation;
			}

		
	/**
	 * Creates a category object holding only the uid and delegates, so the stored category is
	 * marked NEW like any other.
	 */
	public static void addRelationToCategory(ContentVO newContent, String categorization,String toCategoryUID) {
		CategoryVO category = new CategoryVO();
		category.setUid(toCategoryUID);
		addRelationToCategory(newContent, categorization, category);
	}
	/**
	 * The given category object itself gets status NEW and is stored in the list.
	 */
	public static void addRelationToCategory(ContentVO newContent, String categorization,CategoryVO toCategory) {
		Map<String, List<CategoryVO>> categorizations = newContent.getRelatedCategories();
		if(categorizations==null){
			categorizations = new HashMap<String, List<CategoryVO>>();
			newContent.setRelatedCategories(categorizations);
		}
		List<CategoryVO> categorizationValues = categorizations.get(categorization);
		if(categorizationValues==null){
			categorizationValues = new ArrayList<CategoryVO>();
			categorizations.put(categorization, categorizationValues);
		}
		toCategory.setStatus(CMSBaseVO.NEW);
		categorizationValues.add(toCategory);
	}
	
		/**
		 * Returns null when the field map is missing and also when the field is absent or stored
		 * as null, so callers cannot tell these cases apart.
		 */
		public static Object getFieldValue(ContentVO content, String field) {
			Object value=null;
			Map<String, Object> fields = content.getFields();
			if(fields!=null){
				value = fields.get(field);
			}
			return value;
		}

		/**
		 * Linear search of the relation group for the first entry whose target id matches; the
		 * loop stops as soon as one is found. Returns null if the content has no relations, no
		 * group for this uid or no match.
		 */
		public static ContentRelationVO getContentRelation(ContentVO content, String contentRelationUID, int toContentId) {
			ContentRelationVO value=null;
			Map<String, List<ContentRelationVO>> contentRelations = content.getContentRelations();
			if(contentRelations!=null){
				List<ContentRelationVO> contentRelationData = contentRelations.get(contentRelationUID);
				if(contentRelationData!=null){
					Iterator<ContentRelationVO> contentRelationDataIterator = contentRelationData.iterator();
					while(value==null && contentRelationDataIterator.hasNext()){
						ContentRelationVO contentRelation = contentRelationDataIterator.next();
						if(contentRelation.getToContentId()==toContentId){
							value = contentRelation;
						}
					}
										
				}
			}
			return value;
		}
		
		
		/**
		 * Same search as getContentRelation, but the target id is passed as a long.
		 */
		public static ContentRelationVO getContentRelation2(ContentVO content, String contentRelationUID, long toContentId) {
			ContentRelationVO value=null;
			Map<String, List<ContentRelationVO>> contentRelations = content.getContentRelations();
			if(contentRelations!=null){
				List<ContentRelationVO> contentRelationData = contentRelations.get(contentRelationUID);
				if(contentRelationData!=null){
					Iterator<ContentRelationVO> contentRelationDataIterator = contentRelationData.iterator();
					while(value==null && contentRelationDataIterator.hasNext()){
						ContentRelationVO contentRelation = contentRelationDataIterator.next();
						if(contentRelation.getToContentId()==toContentId){
							value = contentRelation;
						}
					}
										
				}
			}
			return value;
		}
		
		/**
		 * index is zero-based and checked against the group size: index 2 needs at least three
		 * relations, otherwise null. The relations map itself must exist, since it is dereferenced
		 * without a null check.
		 */
		public static RelatedContentVO getRelatedContent(ContentVO content, String contentRelationUID, int index) {
			List<ContentRelationVO> relations = (List<ContentRelationVO>) content.getContentRelations().get(contentRelationUID);
			if(relations!=null && relations.size()>=index+1){
				RelatedContentVO value = relations.get(index).getToContent();
				return value;
			}				
			return null;
		}
		/**
		 * Returns the first entry of the group, or null when the group is missing or empty.
		 */
		public static RelatedContentVO getFirstRelatedContent(ContentVO content, String contentRelationUID) {
			return getRelatedContent(content, contentRelationUID, 0);
		}
		
		/**
		 * Collects getToContent from each relation, in list order, into a new list; an unknown uid
		 * yields an empty list rather than null. As in getRelatedContent, the relations map must
		 * exist.
		 */
		public static List<RelatedContentVO> getRelatedContents(ContentVO content, String contentRelationUID) {
			List<RelatedContentVO> toReturn = new ArrayList<RelatedContentVO>();
			List<ContentRelationVO> relations = (List<ContentRelationVO>) content.getContentRelations().get(contentRelationUID);
			if(relations==null){
				return toReturn;
			}
			for (Iterator<ContentRelationVO> iterator = relations.iterator(); iterator.hasNext();) {
				ContentRelationVO relation = iterator.next();
				RelatedContentVO value = relation.getToContent();
				toReturn.add(value);
			}				
			return toReturn;
		}

		/**
		 * Builds a RelatedContentVO from a content by passing each getter result to the matching
		 * setter, and attaches a new empty ContentRelationVO. The status is taken over here, but
		 * newRelatedContent and setRelatedContent overwrite it right afterwards.
		 */
		public static RelatedContentVO getRelatedContent(ContentVO content) {
			RelatedContentVO related = new RelatedContentVO();
			related.setContentRelation(new ContentRelationVO());
			related.setAddUser(content.getAddUser());
			related.setContentNotes(content.getContentNotes());
			related.setContentRelations(content.getContentRelations());
			related.setDomainUID(content.getDomainUID());
			related.setExpirationDate(content.getExpirationDate());
			related.setFields(content.getFields());
			related.setId(content.getId());
			related.setInverseRelations(content.getInverseRelations());
			related.setLastModified(content.getLastModified());
			related.setLocaleUID(content.getLocaleUID());
			related.setPublicationDate(content.getPublicationDate());
			related.setRelatedCategories(content.getRelatedCategories());
			related.setRelatedMedias(content.getRelatedMedias());
			related.setStateUID(content.getStateUID());
			related.setStatus(content.getStatus());
			related.setTipologyUID(content.getTipologyUID());
			related.setUpdateUser(content.getUpdateUser());
			return related;
		}
		
		/**
		 * Same as newRelatedContent, except the related content gets status SYNC instead of NEW before
		 * the relation is added.
		 */
		public static ContentRelationVO setRelatedContent(ContentVO content, String relationUid, RelatedContentVO related){
			related.setStatus(CMSBaseVO.SYNC);
			return addRelationToContent(content, relationUid, related);	
		}
		
		/**
		 * Converts the content with getRelatedContent, then links it with SYNC status.
		 */
		public static ContentRelationVO setRelatedContent(ContentVO content, String relationUid, ContentVO related){
			RelatedContentVO relatedContent = getRelatedContent(related);
			return setRelatedContent(content, relationUid, relatedContent);		
		}
		
		/**
		 * Joins locale, typology and id with slashes; for example locale "en", typology "news" and
		 * id 42 give "en/news/42", which the parse methods below split back.
		 */
		public static String getUCI(ContentVO content){
			return content.getLocaleUID()+"/"+content.getTipologyUID()+"/"+content.getId();
		}
		
		/**
		 * Accepts only exactly three slash-separated parts with a numeric last part: "en/news/42"
		 * gives a content with id 42, while "en/news", "en/news/x" or a locale containing a slash
		 * gives null. Only id, typology and locale are set on the result.
		 */
		public static ContentVO parseUci(String contentUci){
			String[] uciParts = contentUci.split("/");
			if(uciParts.length!=3){
				return null;
			}
			long id;
			try {
				id = Long.parseLong(uciParts[2]);
			} catch (NumberFormatException e) {
				return null;
			}
			String tipology = uciParts[1];
			String locale = uciParts[0];
			ContentVO toReturn = new ContentVO();
			toReturn.setId(id);
			toReturn.setTipologyUID(tipology);
			toReturn.setLocaleUID(locale);
			return toReturn;
		}
		/**
		 * Returns -1 both for a wrong number of parts and for a non-numeric id part.
		 */
		public static long parseUciId(String contentUci){
			String[] uciParts = contentUci.split("/");
			if(uciParts.length!=3){
				return -1;
			}
			long id = -1;
			try {
				id = Long.parseLong(uciParts[2]);
			} catch (NumberFormatException e) {
			}
			return  id;
		}
		/**
		 * Only the part count is checked, not the id, so "en/news/x" still yields "en".
		 */
		public static String parseUciLocale(String contentUci){
			String[] uciParts = contentUci.split("/");
			if(uciParts.length!=3){
				return null;
			}
			
			String locale = uciParts[0];
			return locale;
		}
		/**
		 * Uses the same part-count check as parseUciLocale and returns the middle part.
		 */
		public static String parseUciTipo(String contentUci){
			String[] uciParts = contentUci.split("/");
			if(uciParts.length!=3){
				return null;
			}
			
			String tipology = uciParts[1];
			return tipology;
		}
		
		/**
		 * Unlike addFieldValue, a map created here is a Hashtable, which throws
		 * NullPointerException for a null value; a map that already exists keeps its own type and
		 * rules.
		 */
		public static void setFieldValue(ContentVO content, String fieldUID, Object value){
			Map<String, Object> fields = content.getFields();
			if(fields==null){
				fields = new Hashtable<String, Object>();
				content.setFields(fields);
			}
			fields.put(fieldUID, value);
		}

		
		
		
		/**
		 * Attributes are a string map on the relation, created as a Hashtable on first use; a
		 * repeated uid replaces the earlier value.
		 */
		public static void setAttribute(ContentRelationVO relation, String attributeUid, String attributeValue) {
			Map<String, String> attr = relation.getAttributes();
			if(attr==null){
				attr = new Hashtable<String, String>();
				relation.setAttributes(attr);
			}
			attr.put(attributeUid, attributeValue);
		}
		/**
		 * A null relation, a missing attribute map or an unknown uid all give null.
		 */
		public static String getAttribute(ContentRelationVO relation, String attributeUid) {
			if(relation==null){
				return null;
			}
			Map<String, String> attr = relation.getAttributes();
			if(attr==null){
				return null;
			}
			return attr.get(attributeUid);
		}
		
		
		
		

	
	
}

package com.cylalix.deliverty.common.utils;

import java.util.Map;

public class ContentKeyHelper extends KeyHelper {

		/**
		 * Costruisce la chiave per il recupero del contenuto specificato con tipologia definita e locale impostato
		 * @param typology
		 * @param id del contenuto
		 * @param locale
		 */
		public static final String serializeKey(String typology,long id,String locale) {
			return serializeKey(typology,id,locale,null);
		}
		
		/**
		 * Costruisce la chiave per il recupero del contenuto specificato con tipologia definita , con id, locale e criterio di estrazione
		 * @param typology
		 * @param id del contenuto
		 * @param locale da utilizzare
		 * @param criterio di estrazione da utilizzarsi sui contenuti di ritorno
		 */
		public static final String serializeKey(String typology,long id,String locale,ContentCriteria ccriteria) {
			return serializeKey(typology,id,locale,ccriteria,null);
		}
		
		/**
		 * Costruisce la chiave per il recupero del contenuto specificato con tipologia definita , con id, locale, criterio di estrazione e nodo dentro al quale cercarlo (contesto)
		 * @param typology
		 * @param id del contenuto
		 * @param locale da utilizzare
		 * @param criterio di estrazione da utilizzarsi sui contenuti di ritorno
		 * @param contesto in cui estrarre il contenuto
		 */
		public static final String serializeKey(String typology,long id,String locale,ContentCriteria ccriteria,IRelationNode node) {
			StringBuilder buildme = new StringBuilder(100);
			buildme.append(typology);
			buildme.append("X@@@X");
			buildme.append(id);
			buildme.append("X@@@X");
			buildme.append(locale);
			buildme.append("X@@@X");
			buildme.append((ccriteria != null) ? ccriteria.toString() : "null");
			buildme.append("X@@@X");
			buildme.append((node != null) ? SerializerHelper.serializeFirstNode(node) : "null");
			return buildme.toString();
		}
		/**
		 * Costruisce la chiave per il recupero di un range di contenuti di tipologia, con locale, criterio di rendering (ContentCriteria) ordinati
		 * @param Sring typology
		 * @param int min
		 * @param int max
		 * @param String locale
		 * @param Map orderClause
		 * @param Criteria criteria
		 * @param ContentCriteria ccriteria
		 */
		public static final String serializeKey(String typology,int min, int max,String locale,Map orderClause,Criteria criteria,ContentCriteria ccriteria) {
			return serializeKey(typology, min, max, locale, orderClause,criteria, ccriteria,null);
		}
		
		/**
		 * Costruisce la chiave per il recupero di un range di contenuti di tipologia, con locale, criterio di rendering (ContentCriteria) ordinati
		 * @param Sring typology
		 * @param int min
		 * @param int max
		 * @param String locale
		 * @param Map orderClause
		 * @param Criteria criteria
		 * @param ContentCriteria ccriteria
		 * @param IRelationNode node
		 */
		public static final String serializeKey(String typology, int min, int max, String locale, Map orderClause,Criteria criteria, ContentCriteria ccriteria,IRelationNode node) {
			StringBuilder buildme = new StringBuilder(50);
			buildme.append(typology);
			buildme.append("X@@@X");
			buildme.append(min);
			buildme.append("X@@@X");
			buildme.append(max);
			buildme.append("X@@@X");
			buildme.append(locale);
			buildme.append("X@#@X");
			buildme.append(SerializerHelper.serializeMap(orderClause));
			buildme.append("X@#@X");
			if(ccriteria != null) {
				buildme.append(ccriteria.toString());
			} else {
				buildme.append("null");
			}
			buildme.append("X@@@X");
			if(criteria != null) {
				buildme.append(criteria.toString());
			} else {
				buildme.append("null");
			}
			buildme.append("X@@@X");
			if(node != null) {
				buildme.append(SerializerHelper.serializeFirstNode(node));
			} else {
				buildme.append("null");
			}
			return buildme.toString();
		}
		
		/**
		 * Costruisce la chiave per il recupero dei contenuti della tipologia
		 * @param typology
		 */
		public static final String serializeKey(String typology) {
			return serializeKey(typology, -1, -1, null, null,null, null);
		}
		/**
		 * Costruisce la chiave per il recupero dei contenuti della tipologia, con locale
		 * @param typology
		 * @param locale
		 */
		public static final String serializeKey(String typology,String locale) {
			return serializeKey(typology, -1, -1, locale, null,null, null);
		}
		/**
		 * Deserializza la chiave serializzata con uno degli altri metodi della classe a seconda del tipo passato
		 * @param String key
		 * @return ContentKey equivalente
		 */
		private static final ContentKey deserializeKeyIntern(String key) {
			String cs = "X@#@X";
			try {
				if((key != null) && !(key.length() == 0)) {
					if(key.contains(cs)) {
						ContentKey toreturn = new ContentKey();
						String[] elements = key.split("X@#@X");
						String[] keys = elements[0].split("X@@@X");
						toreturn.setTypology(keys[0]);
						toreturn.setMin(Integer.parseInt(keys[1]));
						toreturn.setMax(Integer.parseInt(keys[2]));
						toreturn.setLocale(keys[3]);
						toreturn.setOrderClause(SerializerHelper.deserializeMap(elements[1], true));
						String[] criterias = elements[2].split("X@@@X");
						toreturn.setCriteria((criterias[1].equalsIgnoreCase("null"))? null :  new Criteria(criterias[1]));
						toreturn.setContentCriteria((criterias[0].equalsIgnoreCase("null"))? null : new ContentCriteria(criterias[0]));
						if (criterias.length > 2) {
							IRelationNode node = SerializerHelper.deserializeFirstNode(criterias[2]);
							toreturn.setNode(node);
						}
						return toreturn;
					} else {
						ContentKey toreturn = new ContentKey();
						String[] keys = key.split("X@@@X");
						toreturn.setTypology(keys[0]);
						toreturn.setId(Long.parseLong(keys[1]));
						toreturn.setLocale(keys[2]);
						toreturn.setContentCriteria((keys[3].equalsIgnoreCase("null"))? null : new ContentCriteria(keys[3]));
						if (keys.length > 4) {
							IRelationNode node = SerializerHelper.deserializeFirstNode(keys[4]);
							toreturn.setNode(node);
						}
						return toreturn;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}
		/**
		 * restituisce la ContentKey deserializzata in quanto contenente informazioni sul contenuto da estrarre
		 * @param key
		 * @return ContentKey
		 */
		public static final ContentKey deserializeKey(String key) {
			if(key == null || key.equals("")) {
				return null;
			}
			String[] temp = key.split("X@@@X");
			if(temp != null && temp.length > 1) {
				return deserializeKeyIntern(key);
			} else {
				String realKey = KeyHelper.decryptKey(key); 
				return deserializeKeyIntern(realKey);
			}
		}
}

/*
 * Round-trips several text forms: Criteria, ContentCriteria and ContentCriteriaFilter, relation
 * node trees through SerializerHelper, and content keys through ContentKeyHelper. It also
 * round-trips Blowfish encryption through BlowFishEncrypt and KeyHelper. Most checks serialize,
 * parse back and compare with equals, plus a few getters for parts whose parsed type or order
 * matters.
 */
package com.cylalix.deliverty.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class SerializationTest {

	/**
	 * Fills every kind of Criteria part. It uses two values for one category so list order is
	 * checked, dates with milliseconds so precision is checked, and one AND and one OR flag.
	 */
	private static Criteria fullCriteria() {
		Criteria criteria = new Criteria();
		criteria.addField("title", "Hola");
		criteria.addCategory("section", 3);
		criteria.addCategory("section", 4);
		criteria.addState("published");
		criteria.addDomain("web");
		criteria.setFromPublicationDate(new Date(1700000000123L));
		criteria.setToExpirationDate(new Date(1800000000007L));
		criteria.setFlag(Criteria.FILTERED);
		criteria.setUseAndInRelations(true);
		criteria.setUseOrInCategorizations(true);
		return criteria;
	}

	@Test
	public void criteriaComesBackFromItsText() {
		Criteria criteria = fullCriteria();
		// The Criteria(String) constructor parses what toString wrote; the category values come
		// back as a list in insertion order, 3 then 4.
		Criteria back = new Criteria(criteria.toString());
		assertEquals(criteria, back);
		assertEquals(Arrays.asList(3, 4), back.getValues().get("section"));
		assertEquals(new Date(1700000000123L), back.getFromPublicationDate());
		assertTrue(back.isUseAndInRelations());
		// Only the flags that were set come back true: useOrInCategorizations was set, but
		// useAndInCategorizations stays false.
		assertEquals(false, back.isUseAndInCategorizations());
		// The text "null" parses to an empty Criteria.
		assertEquals(new Criteria(), new Criteria("null"));
	}

	@Test
	public void deprecatedAndFlagIsReadBeforeTheFlagsItSets() {
		// setUseAndNotOr also turns on the per-part AND flags, as isUseAndInRelations shows. The
		// parser must apply it before the individual flags, or it would overwrite
		// useAndInFields=false.
		Criteria criteria = new Criteria();
		criteria.setUseAndNotOr(true);
		criteria.setUseAndInFields(false);
		Criteria back = new Criteria(criteria.toString());
		assertTrue(back.isUseAndNotOr());
		assertTrue(back.isUseAndInRelations());
		assertEquals(false, back.isUseAndInFields());
	}

	@Test
	public void contentCriteriaAndFilterComeBackFromText() {
		// The uids were added as b then A and come back as A, b, which is natural string order;
		// these four booleans map to the ALL_FIELDS_RELATIONS filter.
		ContentCriteria criteria = new ContentCriteria(true, false, true, true);
		criteria.addUid2Recover("b");
		criteria.addUid2Recover("A");
		ContentCriteria back = new ContentCriteria(criteria.toString());
		assertEquals(criteria, back);
		assertEquals(Arrays.asList("A", "b"), back.getUid2Recover());
		assertEquals(ContentCriteriaFilter.ALL_FIELDS_RELATIONS, back.getCriteriaFilter());
		// Changing only the first boolean breaks equality, so it is part of equals.
		assertNotEquals(criteria, new ContentCriteria(false, false, true, true));
		ContentCriteriaFilter filter = ContentCriteriaFilter.ALL_CATEGORIES;
		assertEquals(filter, new ContentCriteriaFilter(filter.toString()));
		// A filter with all four flags set keeps retreiveContentNotes through a round trip.
		assertTrue(new ContentCriteriaFilter(new ContentCriteriaFilter(true, true, true, true).toString()).isRetreiveContentNotes());
	}

	@Test
	public void relationTreesComeBackEqual() throws Exception {
		Map order = new HashMap();
		order.put("date", "desc");
		// A three-level tree mixes Node, WeakRelationNode and InverseWeakRelationNode, with start,
		// counter and an order clause on the root, so each node type's fields pass through the
		// text.
		Node root = new Node("news", "gallery", fullCriteria(), new ContentCriteria(true, true, false, true));
		root.setStart(10);
		root.setCounter(20);
		root.setOrderClause(order);
		WeakRelationNode weak = new WeakRelationNode("author");
		weak.setUciFieldUid("authorUci");
		weak.setIdValue("12");
		InverseWeakRelationNode inverse = new InverseWeakRelationNode("photo", "inGallery");
		inverse.setLocaleFieldUid("lang");
		inverse.addChild(new Node("tag", "tags"));
		root.addChild(weak);
		root.addChild(inverse);
		weak.addChild(new Node("deep", "deeper"));

		// Children keep their order, so child 1 is the inverse node and its first child is the
		// tags node.
		IRelationNode back = SerializerHelper.deserializeFirstNode(SerializerHelper.serializeFirstNode(root));
		assertEquals(root, back);
		assertEquals("tags", back.getChildren().get(1).getChildren().get(0).getRelationName());
		// The parsed tree is independent of the original: changing the original afterwards makes
		// them unequal.
		inverse.setIdFieldUid("changed");
		assertNotEquals(root, back);

		// Empty strings for the id value and the id field uid must still serialize without
		// shifting the child list.
		weak.setIdValue("");
		inverse.setIdFieldUid("");
		assertEquals("tags", SerializerHelper.deserializeFirstNode(SerializerHelper.serializeFirstNode(root)).getChildren().get(1).getChildren().get(0).getRelationName());
	}

	@Test
	public void contentKeysComeBackWithTheirParts() {
		ContentCriteria render = new ContentCriteria(true, true, true, false);
		Node node = new Node("news", "gallery");
		// deserializeKey restores each part given to the single-content serializeKey: typology,
		// id, locale, render criteria and node.
		ContentKey single = ContentKeyHelper.deserializeKey(ContentKeyHelper.serializeKey("news", 42L, "es", render, node));
		assertEquals("news", single.getTypology());
		assertEquals(42, single.getId());
		assertEquals("es", single.getLocale());
		assertEquals(render, single.getContentCriteria());
		assertEquals(node, single.getNode());

		Map order = new HashMap();
		order.put("date", "true");
		Criteria criteria = fullCriteria();
		String rangeKey = ContentKeyHelper.serializeKey("news", 5, 15, "it", order, criteria, render, node);
		// The range key goes through KeyHelper.encryptKey before deserializeKey and still yields
		// every part; the order value "true" comes back as Boolean.TRUE.
		ContentKey range = ContentKeyHelper.deserializeKey(KeyHelper.encryptKey(rangeKey));
		assertEquals("news", range.getTypology());
		assertEquals(5, range.getMin());
		assertEquals(15, range.getMax());
		assertEquals("it", range.getLocale());
		assertEquals(Boolean.TRUE, range.getOrderClause().get("date"));
		assertEquals(criteria, range.getCriteria());
		assertEquals(render, range.getContentCriteria());
		assertEquals(node, range.getNode());

		// A key with only a typology has min -1 and no criteria; an empty key gives null.
		ContentKey bare = ContentKeyHelper.deserializeKey(ContentKeyHelper.serializeKey("news"));
		assertEquals(-1, bare.getMin());
		assertNull(bare.getCriteria());
		assertNull(ContentKeyHelper.deserializeKey(""));
	}

	@Test
	public void blowfishRoundTripsText() {
		// A text long enough to wrap, with accented letters, checks that the round trip keeps
		// every character.
		String text = "una chiave lunga abbastanza da andare a capo nel testo cifrato, àè 123 X@@@X";
		String encrypted = BlowFishEncrypt.encrypt("secret-key", text);
		assertNotEquals(text, encrypted);
		assertEquals(text, BlowFishEncrypt.decrypt("secret-key", encrypted));
		assertEquals(text, KeyHelper.decryptKey(KeyHelper.encryptKey(text)));
		// Decrypting with a different key does not return the text, and an empty key makes encrypt
		// return null.
		assertNotEquals(text, BlowFishEncrypt.decrypt("other-key", encrypted));
		assertNull(BlowFishEncrypt.encrypt("", text));
	}
}

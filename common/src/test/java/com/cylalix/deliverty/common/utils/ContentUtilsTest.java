/*
 * Builds ContentVO graphs with ContentUtils and reads them back: fields, relations to contents and
 * categories, inverse relations, relation attributes, and the UCI text form locale/typology/id.
 * Items built by these helpers carry status 1, while a content attached through setRelatedContent
 * has status 0. Malformed UCI text gives null or -1 rather than an exception.
 */
package com.cylalix.deliverty.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.cylalix.deliverty.common.vo.CategoryVO;
import com.cylalix.deliverty.common.vo.ContentRelationVO;
import com.cylalix.deliverty.common.vo.ContentVO;
import com.cylalix.deliverty.common.vo.RelatedContentVO;
import com.cylalix.deliverty.common.vo.TipologyRelationVO;

import java.util.List;

import org.junit.Test;

public class ContentUtilsTest {

	@Test
	public void buildsAContentAndReadsItBack() {
		ContentVO content = ContentUtils.newContent("news", "es");
		content.setId(42);
		ContentUtils.addFieldValue(content, "title", "Hola");
		ContentVO target = ContentUtils.newContent("photo", "es");
		target.setId(7);
		// newRelatedContent both builds the relation and attaches it under gallery;
		// addRelationToContent adds a second gallery relation by target id 9 only, with no content
		// object.
		ContentRelationVO byContent = ContentUtils.newRelatedContent(content, "gallery", target);
		ContentUtils.addRelationToContent(content, "gallery", 9);
		ContentUtils.setAttribute(byContent, "weight", "3");
		ContentUtils.addRelationToCategory(content, "sections", "sports");
		RelatedContentVO inverse = ContentUtils.newRelatedContent("author", "es");
		inverse.setId(5);
		ContentRelationVO inverseRelation = ContentUtils.addInverseRelationToContent(content, new TipologyRelationVO(), inverse);

		assertEquals(1, content.getStatus());
		assertEquals("Hola", ContentUtils.getFieldValue(content, "title"));
		assertEquals(7, ContentUtils.getFirstRelatedContent(content, "gallery").getId());
		assertEquals(1, ContentUtils.getFirstRelatedContent(content, "gallery").getStatus());
		assertSame(byContent, ContentUtils.getContentRelation(content, "gallery", 0));
		assertEquals(9, ContentUtils.getContentRelation2(content, "gallery", 9L).getToContentId());
		// getRelatedContents below counts both gallery relations, yet getRelatedContent gives null
		// for 1 and 2 without throwing.
		assertNull(ContentUtils.getRelatedContent(content, "gallery", 1));
		assertNull(ContentUtils.getRelatedContent(content, "gallery", 2));
		List<RelatedContentVO> related = ContentUtils.getRelatedContents(content, "gallery");
		assertEquals(2, related.size());
		// An unknown relation name gives an empty list, not null.
		assertEquals(0, ContentUtils.getRelatedContents(content, "missing").size());
		assertEquals("3", ContentUtils.getAttribute(byContent, "weight"));
		// Related categories are kept as a map from relation name to a list of CategoryVO.
		CategoryVO category = (CategoryVO) ((List) content.getRelatedCategories().get("sections")).get(0);
		assertEquals("sports", category.getUid());
		assertEquals(1, category.getStatus());
		// The inverse relation points from the content's id 42 to the inverse item's id 5, and is
		// stored in the content's own inverse list.
		assertEquals(42, inverseRelation.getFromContentId());
		assertEquals(5, inverseRelation.getToContentId());
		assertSame(inverseRelation, content.getInverseRelations().get(0));
	}

	@Test
	public void setRelatedContentMarksTheRelatedContentSynced() {
		ContentVO content = ContentUtils.newContent("news", "es");
		ContentVO target = ContentUtils.newContent("photo", "es");
		ContentUtils.setRelatedContent(content, "gallery", target);
		// A content attached with setRelatedContent keeps status 0, unlike one added through
		// newRelatedContent.
		assertEquals(0, ContentUtils.getFirstRelatedContent(content, "gallery").getStatus());
	}

	@Test
	public void uciTextGoesBothWays() {
		ContentVO content = ContentUtils.newContent("news", "es");
		content.setId(42);
		String uci = ContentUtils.getUCI(content);
		// Locale es, typology news and id 42 give es/news/42, and each part parses back on its
		// own.
		assertEquals("es/news/42", uci);
		ContentVO parsed = ContentUtils.parseUci(uci);
		assertEquals(42, parsed.getId());
		assertEquals("news", parsed.getTipologyUID());
		assertEquals("es", parsed.getLocaleUID());
		assertEquals(42, ContentUtils.parseUciId(uci));
		assertEquals("es", ContentUtils.parseUciLocale(uci));
		assertEquals("news", ContentUtils.parseUciTipo(uci));
	}

	@Test
	public void malformedUciGivesNullOrMinusOne() {
		// A missing or non-numeric id makes parseUci return null and parseUciId return -1; too few
		// or too many parts make the locale and typology parsers return null.
		assertNull(ContentUtils.parseUci("es/news/"));
		assertNull(ContentUtils.parseUci("es/news/abc"));
		assertEquals(-1, ContentUtils.parseUciId("es/news/abc"));
		assertEquals(-1, ContentUtils.parseUciId("es/news"));
		assertNull(ContentUtils.parseUciLocale("es/news"));
		assertNull(ContentUtils.parseUciTipo("a/b/c/d"));
	}
}

/*
 * Checks the value objects' clone, equals and JAXB mapping, along with
 * ContentVO.toRelatedContentVO and CloneUtils copies of lists and maps. It also checks the
 * IdNameComparator and RelationWeightComparator orderings. Each clone check first asserts
 * equality, then changes one part of the copy. The copies then differ, which proves the part was
 * copied and that equals looks at it.
 */
package com.cylalix.deliverty.common.vo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.cylalix.deliverty.common.comparator.IdNameComparator;
import com.cylalix.deliverty.common.utils.CloneUtils;
import com.cylalix.deliverty.common.utils.ContentUtils;
import com.cylalix.deliverty.common.utils.RelationWeightComparator;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class ValueObjectsTest {

	/**
	 * Builds a fresh content with a title field, a category under sections, and a gallery relation
	 * to content 7 with order 2 and a weight attribute. These are the parts that clone, equals and
	 * marshalling must carry.
	 */
	private static ContentVO content() {
		ContentVO content = ContentUtils.newContent("news", "es");
		content.setId(42);
		content.setStateUID("draft");
		content.setPublicationDate(new Date(1700000000000L));
		ContentUtils.addFieldValue(content, "title", "Hola");
		ContentUtils.addRelationToCategory(content, "sections", "sports");
		ContentVO target = ContentUtils.newContent("photo", "es");
		target.setId(7);
		ContentRelationVO relation = ContentUtils.newRelatedContent(content, "gallery", target);
		relation.setToContentId(7);
		relation.setOrder(2);
		ContentUtils.setAttribute(relation, "weight", "3");
		return content;
	}

	@Test
	public void clonesAreEqualAndOwnTheirParts() throws Exception {
		ContentVO content = content();
		ContentVO copy = content.clone();
		assertEquals(content, copy);
		// The copy has its own fields map. Changing the copied category's uid makes the two
		// unequal, so categories are deep-copied and take part in equals.
		assertNotSame(content.getFields(), copy.getFields());
		CategoryVO category = (CategoryVO) ((List) copy.getRelatedCategories().get("sections")).get(0);
		category.setUid("football");
		assertNotEquals(content, copy);

		ContentRelationVO relation = ContentUtils.getContentRelation(content, "gallery", 7);
		ContentRelationVO relationCopy = relation.clone();
		assertEquals(relation, relationCopy);
		// The relation's target content is copied, not shared, and attributes count in equals.
		assertNotSame(relation.getToContent(), relationCopy.getToContent());
		relationCopy.setAttributes(null);
		assertNotEquals(relation, relationCopy);

		TopicVO topic = new TopicVO(content, (CategoryVO) ((List) content.getRelatedCategories().get("sections")).get(0));
		TopicVO topicCopy = topic.clone();
		assertEquals(topic, topicCopy);
		// The TopicVO copy owns its category, so setting REMOVE on it leaves the original
		// unchanged and the two unequal.
		topicCopy.getCategoryVO().setStatus(CMSBaseVO.REMOVE);
		assertNotEquals(topic, topicCopy);

		TipologyRelationVO tipoRelation = new TipologyRelationVO();
		tipoRelation.setIdName("gallery");
		tipoRelation.setAttributes(new ArrayList(Arrays.asList(category)));
		TipologyRelationVO tipoCopy = tipoRelation.clone();
		assertEquals(tipoRelation, tipoCopy);
		// TipologyRelationVO copies its attribute list element by element, and cardinality is part
		// of equals.
		assertNotSame(category, tipoCopy.getAttributes().get(0));
		tipoCopy.setCardinality(3);
		assertNotEquals(tipoRelation, tipoCopy);

		TipologyCategoryVO tipoCategory = new TipologyCategoryVO();
		tipoCategory.setEditType(TipologyElementVO.EDITABLE);
		TipologyCategoryVO tipoCategoryCopy = tipoCategory.clone();
		assertEquals(tipoCategory, tipoCategoryCopy);
		// categoryUID counts in TipologyCategoryVO equality.
		tipoCategoryCopy.setCategoryUID("sports");
		assertNotEquals(tipoCategory, tipoCategoryCopy);

		SectionVO section = new SectionVO();
		section.setFilters(new ArrayList(Arrays.asList("a")));
		SectionVO sectionCopy = section.clone();
		assertEquals(section.getFilters(), sectionCopy.getFilters());
		// SectionVO and SectionFilterVO clones get equal but distinct lists.
		assertNotSame(section.getFilters(), sectionCopy.getFilters());
		SectionFilterVO filter = new SectionFilterVO();
		filter.setCategories(new ArrayList(Arrays.asList("sports")));
		assertNotSame(filter.getCategories(), filter.clone().getCategories());
		assertEquals(filter.getCategories(), filter.clone().getCategories());
	}

	@Test
	public void toRelatedContentVOCarriesTheContent() {
		ContentVO content = content();
		RelatedContentVO related = content.toRelatedContentVO();
		assertEquals(42, related.getId());
		// toRelatedContentVO shares the fields object rather than copying it and adds a relation
		// with order 0; that order takes part in equality.
		assertSame(content.getFields(), related.getFields());
		assertEquals(0, related.getContentRelation().getOrder());
		RelatedContentVO other = content.toRelatedContentVO();
		assertEquals(related, other);
		other.getContentRelation().setOrder(1);
		assertNotEquals(related, other);
	}

	@Test
	public void cloneUtilsCopiesListsAndMaps() throws Exception {
		List simple = new ArrayList(Arrays.asList("a", "b"));
		// cloneSimpleList returns a new list with the same elements, cloneComplexList clones each
		// element, and cloneComplexMap returns null for null.
		assertEquals(simple, CloneUtils.cloneSimpleList(simple));
		assertNotSame(simple, CloneUtils.cloneSimpleList(simple));
		CategoryVO category = new CategoryVO();
		List complex = CloneUtils.cloneComplexList(new ArrayList(Arrays.asList(category)));
		assertEquals(category, complex.get(0));
		assertNotSame(category, complex.get(0));
		assertEquals(null, CloneUtils.cloneComplexMap(null));
	}

	@Test
	public void contentMarshalsAndUnmarshalsEqual() throws Exception {
		ContentVO content = content();
		// One context built from these four classes marshals both the content and the topic, and
		// each must unmarshal equal to what was written.
		JAXBContext context = JAXBContext.newInstance(ContentVO.class, CategoryVO.class, ContentRelationVO.class, TopicVO.class);
		StringWriter xml = new StringWriter();
		context.createMarshaller().marshal(content, xml);
		ContentVO back = (ContentVO) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
		assertEquals(content, back);

		TopicVO topic = new TopicVO(content, new CategoryVO());
		StringWriter topicXml = new StringWriter();
		context.createMarshaller().marshal(topic, topicXml);
		assertEquals(topic, context.createUnmarshaller().unmarshal(new StringReader(topicXml.toString())));
	}

	@Test
	public void comparatorsOrderByIdNameAndWeight() {
		SectionVO b = new SectionVO();
		b.setIdName("b");
		SectionVO a = new SectionVO();
		a.setIdName("a");
		List sections = new ArrayList(Arrays.asList(b, a));
		// IdNameComparator sorts by idName for both SectionVO and SectionFilterVO, and raises
		// ClassCastException on plain strings.
		Collections.sort(sections, new IdNameComparator());
		assertEquals(Arrays.asList(a, b).get(0), sections.get(0));
		SectionFilterVO fb = new SectionFilterVO();
		fb.setIdName("b");
		SectionFilterVO fa = new SectionFilterVO();
		fa.setIdName("a");
		assertEquals(1, Integer.signum(new IdNameComparator().compare(fb, fa)));
		try {
			new IdNameComparator().compare("a", "b");
			fail("compared strings");
		} catch (ClassCastException expected) {
		}

		// RelationWeightComparator sorts by the relation's order ascending, so order 1 comes
		// before order 5.
		RelatedContentVO heavy = ContentUtils.newRelatedContent("news", "es");
		heavy.setContentRelation(new ContentRelationVO());
		heavy.getContentRelation().setOrder(5);
		RelatedContentVO light = ContentUtils.newRelatedContent("news", "es");
		light.setContentRelation(new ContentRelationVO());
		light.getContentRelation().setOrder(1);
		List related = new ArrayList(Arrays.asList(heavy, light));
		Collections.sort(related, new RelationWeightComparator());
		assertSame(light, related.get(0));
	}
}

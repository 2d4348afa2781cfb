/*
 * Checks UCI and UciUtils. The text locale/typology/id splits into its parts and rebuilds
 * unchanged. The UCI constructor throws on a blank locale or typology or an id below 1. The
 * UciUtils helpers return null or -1 for the same cases instead of throwing.
 */
package com.cylalix.deliverty.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.cylalix.deliverty.common.vo.ContentVO;

import org.junit.Test;

public class UciTest {

	@Test
	public void buildsAndParsesLocaleTypologyId() {
		UCI uci = UciUtils.buildUci("EN/T7/42");
		assertEquals("EN", uci.getLocale());
		assertEquals("T7", uci.getTypologyUID());
		assertEquals(42, uci.getId());
		assertEquals("EN/T7/42", uci.toString());
		assertEquals("EN/T7/42", UciUtils.buildUci("EN", "T7", "42").toString());
		// getUci takes locale, id and typology in that order, unlike buildUci's locale, typology,
		// id.
		assertEquals("EN/T7/42", UciUtils.getUci("EN", 42, "T7"));
		ContentVO content = UciUtils.parseUci("EN/T7/42");
		assertEquals("EN/T7/42", UciUtils.getUci(content));
		assertEquals(42, UciUtils.parseUciId("EN/T7/42"));
		assertEquals("EN", UciUtils.parseUciLocale("EN/T7/42"));
		assertEquals("T7", UciUtils.parseUciTipo("EN/T7/42"));
	}

	@Test
	public void constructorRefusesBlankPartsAndIdsUnderOne() {
		// Each row breaks exactly one rule: a whitespace locale, an empty typology, or id 0.
		String[][] bad = { { " ", "T7", "1" }, { "EN", "", "1" }, { "EN", "T7", "0" } };
		for (String[] parts : bad) {
			try {
				new UCI(parts[0], parts[1], Long.parseLong(parts[2]));
				fail("accepted " + String.join("/", parts));
			} catch (RuntimeException expected) {
			}
		}
	}

	@Test
	public void utilsGiveNullForWhatTheyRefuse() {
		// A null text, a missing id part, a blank typology and id 0 each give null from buildUci.
		assertNull(UciUtils.buildUci((String) null));
		assertNull(UciUtils.buildUci("EN/T7"));
		assertNull(UciUtils.buildUci("EN", " ", 3));
		assertNull(UciUtils.buildUci("EN", "T7", 0));
		assertNull(UciUtils.parseUci("EN/T7/x"));
		assertEquals(-1, UciUtils.parseUciId("EN/T7"));
		assertNull(UciUtils.parseUciTipo("EN/T7"));
	}
}

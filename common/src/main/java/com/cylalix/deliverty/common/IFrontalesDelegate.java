/*
 * Declares the API for frontales, their sections and section filters: listing them, reading the
 * contents placed in a section for a language and publication date, saving those contents, and
 * adding or saving the structure. Only the add methods and saveFrontale declare CMSException;
 * reads and saveSectionContents declare none.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.FrontaleVO;
import com.cylalix.deliverty.common.vo.PageVO;
import com.cylalix.deliverty.common.vo.SectionContentVO;
import com.cylalix.deliverty.common.vo.SectionFilterVO;
import com.cylalix.deliverty.common.vo.SectionVO;

import java.util.Date;
import java.util.List;

public interface IFrontalesDelegate {
	public List getFrontales();
	public FrontaleVO getFrontale(String codFrontal);

	public List getSections(FrontaleVO frontal);
	public List getSections(String codFrontal);
	public List getSectionFilters(String codFrontal, String codSeccion);

	/**
	 * Section contents are keyed by frontale code, section code, language and publication Date;
	 * overloads add a seccionPete string, a fields list or a filters list.
	 */
	public PageVO getSectionContents(String codFrontal, String codSeccion, String idioma, Date fechaPublicacion);
	public PageVO getSectionContents(String codFrontal, String codSeccion, String idioma, Date fechaPublicacion, String seccionPete);
	public PageVO getSectionContents(String codFrontal, String codSeccion, String idioma, Date fechaPublicacion, List fields, String seccionPete);
	public PageVO getSectionContents(String codFrontal, String codSec, String lang, Date publishDate, List filters);
	
	
	
	
		/**
		 * The two saveSectionContents forms differ only in the language argument, and both return
		 * a boolean.
		 */
		public boolean saveSectionContents(PageVO seeds, Date fechaPublicacion);
	
	public boolean saveSectionContents(PageVO seeds, Date fechaPublicacion, String idioma);

	/**
	 * Single placed content, chosen by oid within the same frontale, section, language and date
	 * key.
	 */
	public SectionContentVO getSectionContent(long oid, String codFrontal, String codSeccion, String idioma, Date fechaPublicacion);

	public FrontaleVO addFrontale(FrontaleVO dato) throws CMSException;
	public SectionVO addSection(SectionVO dato) throws CMSException;
	public SectionFilterVO addSectionFilter(SectionFilterVO dato) throws CMSException;
	public FrontaleVO saveFrontale(FrontaleVO dato) throws CMSException;
}

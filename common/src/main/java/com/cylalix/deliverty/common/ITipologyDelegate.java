/*
 * Declares tipology queries: available tipologies, info for a code with optional language,
 * tipologies for one or several domains, and the domains of a tipology.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.DomainVO;
import com.cylalix.deliverty.common.vo.TipologyVO;

import java.util.List;

public interface ITipologyDelegate {
	public List getAvailableTipologies() throws CMSException;
	public TipologyVO getTipologyInfo(String codigo);
	public TipologyVO getTipologyInfo(String codigo, String idioma);
	
	/**
	 * Takes DomainVO objects, not codes, and declares no checked exception.
	 */
	public List getTipologiesByDomain(DomainVO dominio);
	public List getTipologiesByDomains(List dominios);

	public List getTipologyDomains(String tipo) throws CMSException;
	
}

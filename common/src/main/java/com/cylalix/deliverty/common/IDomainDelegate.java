/*
 * Declares domain lookups (default, by code, all) and addDomain, which alone declares CMSException
 * and also takes a type and a tree code.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.DomainVO;

import java.util.List;

public interface IDomainDelegate {
	public DomainVO getDefaultDomain();
	public DomainVO getDomain(String codigo);
	public List getDomains();
	public boolean addDomain(DomainVO dominio, String tipo, String codArbol) throws CMSException;
}

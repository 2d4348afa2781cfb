/*
 * Declares reads of state prototypes, singly by name or as a typed list, plus a check and a
 * removal by code.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.StatePrototypeVO;

import java.util.List;

/**
 * State Delegate
 * 
 */
public interface IStateDelegate {

	public StatePrototypeVO getState(String stateName);

	public List<StatePrototypeVO> getStates();
	
	/**
	 * Boolean check for a code, paired with removeState, which still declares CMSException.
	 */
	public boolean canDropState(String code);
	
	public void removeState(String code) throws CMSException;
}

/*
 * Declares workflow reads by workflow code: its states, a WorkflowVO, and for a given state the
 * destination states and transitions, each declaring CMSException.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.WorkflowVO;

import java.util.List;

public interface IWorkflowDelegate {
	public List getStates(String codWorkflow)throws CMSException;
	public List getDestinationStates(String codWorkflow, String codEstado)throws CMSException;
	public WorkflowVO getWorkflow(String codWorkflow)throws CMSException;
	public List getStateTransitions(String codWorkflow, String codEstado) throws CMSException;
}

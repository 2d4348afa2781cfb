/*
 * Declares user lookups and group membership changes; removeUserFromGroup takes only a login, and
 * both group methods return a boolean without declaring CMSException.
 */
package com.cylalix.deliverty.common;

import com.cylalix.deliverty.common.exception.CMSException;
import com.cylalix.deliverty.common.vo.UserVO;

public interface ISecurityDelegate {
	public UserVO getCredentials() throws CMSException;
	public UserVO getUser(String login)throws CMSException; 
	public UserVO existsUser(String login, String password)throws CMSException;
	public boolean addUserToGroup(String login, String group);
	public boolean removeUserFromGroup(String login);
}

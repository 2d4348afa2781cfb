package com.cylalix.deliverty.common.vo;

import java.util.Map;

/**
 * User record on top of CMSBaseVO. Every field stays null until its setter is called.
 */
public class UserVO extends CMSBaseVO {

	private static final long serialVersionUID = -2815638099834659522L;

	private String login;

	private String fullName;

	private String roleId;

	private String email;

	/**
	 * Raw Map, so nothing checks its key or value types.
	 */
	private Map roleDomains;

	private String groupUID;

	/**
	 * @return the email
	 */
	public String getEmail() {
		return this.email;
	}

	/**
	 * @param mail
	 *            the email to set
	 */
	public void setEmail(String mail) {
		this.email = mail;
	}

	/**
	 * @param login
	 *            the login to set
	 */
	public void setLogin(String login) {
		this.login = login;
	}

	/**
	 * @param fullName
	 *            the fullName to set
	 */
	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	/**
	 * @param roleId
	 *            the roleId to set
	 */
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	/**
	 * @return the login
	 */
	public String getLogin() {
		return this.login;
	}

	/**
	 * @return the fullName
	 */
	public String getFullName() {
		return this.fullName;
	}

	/**
	 * @return the roleId
	 */
	public String getRoleId() {
		return this.roleId;
	}

	/**
	 * The map is kept as given, not copied. Later changes by the caller show through
	 * getRoleDomains.
	 */
	public void setRoleDomains(Map roleDomains) {
		this.roleDomains = roleDomains;
	}

	public Map getRoleDomains() {
		return this.roleDomains;
	}

	public String getGroupUID() {
		return groupUID;
	}

	public void setGroupUID(String groupUID) {
		this.groupUID = groupUID;
	}
}

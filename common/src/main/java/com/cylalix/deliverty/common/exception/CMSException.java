package com.cylalix.deliverty.common.exception;

/**
 * Checked exception that the service delegates and the client managers report failures with.
 */
public class CMSException extends Exception {

	private static final long serialVersionUID = 1L;

	public CMSException(String message, Exception cause) {
		super(message, cause);
	}

	public CMSException(Exception cause) {
		super(cause);
	}
}

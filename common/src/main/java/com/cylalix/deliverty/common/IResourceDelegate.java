/*
 * Declares an upload of named bytes that returns a String and may throw IOException.
 */
package com.cylalix.deliverty.common;

import java.io.IOException;

public interface IResourceDelegate {
	public String uploadFile(String name, byte[] bytes) throws IOException;
}

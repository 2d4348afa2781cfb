package com.cylalix.deliverty.stubs;

import com.cylalix.deliverty.common.utils.ApplicationConfig;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.UUID;

/**
 * Stand-in for the content server's resource service: uploadFile of IResourceDelegate stores the
 * bytes in the folder named by cms.resources.folder under a generated id.
 */
public class ResourceService {

	public String uploadFile(String name, byte[] bytes) throws IOException {
		File folder = new File(ApplicationConfig.getInstance().getProperty("cms.resources.folder"));
		String id = UUID.randomUUID().toString();
		Files.write(new File(folder, id).toPath(), bytes);
		return id;
	}
}

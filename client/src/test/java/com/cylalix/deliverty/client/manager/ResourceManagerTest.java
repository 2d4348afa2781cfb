/*
 * Uploads files through the ResourceManager singleton, with its storage folder set to a temporary
 * directory. The assertions show two paths. The small file is stored under the id the service
 * returns. The 1 MiB file is placed straight into the folder under a ten-character
 * letters-and-digits id plus its last extension.
 */
package com.cylalix.deliverty.client.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cylalix.deliverty.client.Gateway;
import com.cylalix.deliverty.common.utils.ApplicationConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceManagerTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void smallFilesGoThroughTheServiceLargeOnesIntoTheFolder() throws Exception {
		// Must run before the upload so the small file can reach the service.
		Gateway.url();
		File stored = folder.newFolder("stored");
		ApplicationConfig.getInstance().setProperty(ResourceManager.SERVER_PATH_PROPERTY, stored.getPath());
		ResourceManager manager = ResourceManager.getInstance();

		File small = folder.newFile("small.txt");
		Files.write(small.toPath(), "hello".getBytes());
		// With false the source file is kept; the one-argument overload used below moves it and
		// deletes the original.
		String id = manager.uploadFile(small, false);
		assertArrayEquals("hello".getBytes(), Files.readAllBytes(new File(stored, id).toPath()));

		File large = folder.newFile("large.v1.bin");
		Files.write(large.toPath(), new byte[1024 * 1024]);
		String copiedId = manager.uploadFile(large, false);
		// Only the last extension is kept, so large.v1.bin is stored as the ten-character id plus
		// .bin.
		assertTrue(copiedId.matches("[A-Za-z0-9]{10}"));
		assertTrue(new File(stored, copiedId + ".bin").isFile());
		assertTrue(large.exists());

		String movedId = manager.uploadFile(large);
		assertTrue(new File(stored, movedId + ".bin").isFile());
		assertFalse(large.exists());
	}
}

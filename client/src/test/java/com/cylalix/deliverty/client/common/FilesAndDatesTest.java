/*
 * Exercises three helpers. FileUtils copies and moves files, ResourceLoader finds paths on disk,
 * in classpath folders and inside jars, and DateUtils converts text to the CMS date form. Files
 * live in a TemporaryFolder that JUnit recreates for each test. The date checks show the CMS form
 * is day/month/year with hours and minutes, with seconds dropped.
 */
package com.cylalix.deliverty.client.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FilesAndDatesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the text as UTF-8 into a new file; newFile fails if the name was already used in the
	 * same test.
	 */
	private File file(String name, String text) throws Exception {
		File file = folder.newFile(name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * Reads with the same UTF-8 charset that file wrote with, so text comparisons match.
	 */
	private static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void copiesAndMovesFiles() throws Exception {
		File destination = folder.newFolder("out");
		File source = file("a.txt", "hello");
		FileUtils.copyFileToDestination(source, destination);
		assertEquals("hello", read(new File(destination, "a.txt")));

		// With false as the last argument the source stays, so the move acts as a copy under a new
		// name; the overload without the flag removes the source.
		assertTrue(FileUtils.moveFileToDestination(source, destination, "b.txt", false));
		assertTrue(source.exists());
		assertEquals("hello", read(new File(destination, "b.txt")));

		assertTrue(FileUtils.moveFileToDestination(source, destination, "c.txt"));
		assertFalse(source.exists());
		assertEquals("hello", read(new File(destination, "c.txt")));

		// On Linux, /dev/full rejects writes with a no-space error, so copying there must raise
		// IOException instead of being reported as a success; the test needs a system with that
		// device.
		File large = file("large.txt", "x".repeat(20000));
		try {
			FileUtils.copyFileToDestination(large, new File("/dev"), "full");
			fail("a failed write was reported as a copy");
		} catch (IOException expected) {
		}
	}

	@Test
	public void findsResourcesOnDiskInClasspathFoldersAndJars() throws Exception {
		File onDisk = file("local.txt", "disk");
		// An existing disk path comes back as an equal File.
		assertEquals(onDisk, ResourceLoader.loadResource(onDisk.getPath()));

		// config.properties is found on the classpath as a real file that can be read.
		File inFolder = ResourceLoader.loadResource("config.properties");
		assertTrue(inFolder.isFile());
		assertTrue(read(inFolder).contains("cms.gateway.url"));

		// A class inside the commons-io jar also yields a non-empty File, and the stream lookup
		// for the same name gives the same number of bytes.
		File fromJar = ResourceLoader.loadResource("org/apache/commons/io/FileUtils.class");
		assertTrue(fromJar.length() > 0);
		try (InputStream in = ResourceLoader.loadResourceAsStream("org/apache/commons/io/FileUtils.class")) {
			assertEquals(fromJar.length(), in.readAllBytes().length);
		}
		try (InputStream in = ResourceLoader.loadResourceAsStream(onDisk.getPath())) {
			assertEquals("disk", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}
		// Unknown names give null from both the File and the stream lookups rather than an
		// exception.
		assertNull(ResourceLoader.loadResource("no/such/resource.txt"));
		assertNull(ResourceLoader.loadResourceAsStream("no/such/resource.txt"));
	}

	@Test
	public void readsAndWritesCmsDates() throws Exception {
		// Seconds are dropped, and a bare day gets the time 00:00.
		assertEquals("05/03/2024 10:20", DateUtils.format2CMSDate("05/03/2024 10:20:33"));
		assertEquals("05/03/2024 00:00", DateUtils.format2CMSDate("05/03/2024"));
		assertEquals("05/03/2024 10:20", DateUtils.formatString2CMSDate("yyyy-MM-dd HH:mm", "2024-03-05 10:20"));
		// The two-argument format2CMSDate returns a value comparable with formCMSDate; the 59
		// seconds are dropped, so both equal the same minute.
		assertEquals(DateUtils.formCMSDate("05/03/2024 10:20"), DateUtils.format2CMSDate("yyyy-MM-dd HH:mm:ss", "2024-03-05 10:20:59"));
		// Empty input text gives null instead of a parse error.
		assertNull(DateUtils.formatString2CMSDate("yyyy", ""));
		assertNull(DateUtils.format2CMSDate("yyyy", ""));
		// formCMSDate only accepts the day/month/year form, so year-first text raises
		// ParseException.
		try {
			DateUtils.formCMSDate("2024-03-05");
			fail("no ParseException");
		} catch (ParseException expected) {
		}
	}
}

package com.cylalix.deliverty.client.common;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Logger;

/**
 * Can load resources from different repositories: file system and classpath
 * context. If is a classpath resource but inside a jar it will put a copy of
 * the resource in the java.io.tmpdir dir. If is a
 * resource at a file system (or direct classpath) it will return a
 * {@link File}.
 *
 */
public class ResourceLoader {
	private static final String className = "ResourceLoader";
	private static final ResourceLoader _instance = new ResourceLoader();

	/**
	 * Loads the resource on the repository indicated at <code>resourcePath</code>
	 * @param resourcePath
	 * @return The resource as a {@link File}
	 */
	public final static File loadResource(String resourcePath) {
		File file = ResourceLoader.loadFromFile(resourcePath);
		if (file == null || !file.exists()) {
			file = ResourceLoader.loadFromClassPath(resourcePath);
		}
		return file;
	}

	/**
	 * Loads the resource on the repository indicated at <code>resourcePath</code>
	 * @param resourcePath
	 * @return InputStream to read the resource or <code>null</code> if it cannot be
	 *         loaded
	 */
	public final static InputStream loadResourceAsStream(String resourcePath) {
		InputStream is = ResourceLoader.loadStreamFromFile(resourcePath);
		if (is == null) {
			URL url = locateResource(resourcePath);
			if(url != null){
				try{
					is = url.openConnection().getInputStream();
				} catch(Exception e){
					is = null;
					Logger.getLogger(ResourceLoader.className).warning("loadResourceAsStream unable to load "+resourcePath+" as stream due to "+e.getMessage());
					e.printStackTrace();
				}
			}
		}
		return is;

	}

	private final static InputStream loadStreamFromFile(String resourcePath) {
		try {
			File file = ResourceLoader.loadFromFile(resourcePath);
			if (file != null && file.exists()) {
				return new FileInputStream(resourcePath);
			} else
				return null;
		} catch (Exception e) {
			Logger.getLogger(ResourceLoader.className).info("loadStreamFromFile unable to get a file from " + resourcePath + " due to " + e.getMessage());
			return null;
		}
	}

	private final static File loadFromFile(String resourcePath) {
		try {
			return new File(resourcePath);
		} catch (Exception e) {
			return null;
		}
		
	}

	/**
	 * Get an url for a resource from the class loaders
	 * @param resource
	 */
	private static URL locateResource(final String resource) {
		URL url = _instance.getClass().getClassLoader().getResource(resource);
		if (url == null) {
			url = ClassLoader.getSystemClassLoader().getResource(resource);
			if (url == null) {
				url = ClassLoader.getSystemResource(resource);
			}
		}
		return url;
	}

	private final static File loadFromClassPath(String resourcePath) {
		try {
			URL url = locateResource(resourcePath);
			String exclam = "!";
			if (url == null)
				return null;
			// puede que esté dentro de un jar
			if (url.toString().startsWith("jar:")) {
				Logger.getLogger(ResourceLoader.className).fine(
						"loadFromClasspath resourcepath " + resourcePath + " esta en un jar " + url.getFile());
				return ResourceLoader.readFromJar(resourcePath, url.getFile().substring(0, url.getFile().lastIndexOf(exclam)));
			}

			Logger.getLogger(ResourceLoader.className).fine("loadFromClasspath " + resourcePath + " " + url.getFile());
			File file = new File(url.toURI());
			if (file.exists() && file.isFile()) {
				return file;
			} else
				return null;

		} catch (Exception e) {
			Logger.getLogger(ResourceLoader.className).warning("loadFromClasspath error loading " + resourcePath + " cause " + e);
			return null;
		}
	}

	/**
	 * Extracts an entry of a jar into a file in the temp dir
	 * @param resourcePath the location of the file inside jar
	 * @param namejar the jar location, prefixed by "file:"
	 * @return {@link File} where it extract the content of the jar
	 */
	private static File readFromJar(String resourcePath, String namejar) {
		FileOutputStream fos = null;
		BufferedInputStream bs = null;
		File tmp = null;
		String[] parts = null;
		JarFile file = null;
		try {
			parts = namejar.split("file:");
			int n = 0;
			tmp = new File(System.getProperty("java.io.tmpdir"), resourcePath.substring(resourcePath.lastIndexOf("/") + 1, resourcePath.length()));
			fos = new FileOutputStream(tmp.getPath());
			byte[] buffer = new byte[1024];
			//Abrimos el jar
			file = new JarFile(parts[1]);
			//buscamos el fichero
			JarEntry entry = file.getJarEntry(resourcePath);
			bs = new BufferedInputStream(file.getInputStream(entry));

			while ((n = bs.read(buffer)) != -1) {
				fos.write(buffer, 0, n);
			}
			if (n > 0)
				fos.write(buffer, 0, n);
		} catch (IOException e) {
			Logger.getLogger(ResourceLoader.className).warning("readFromJar error while reading from jar " + parts[1] + " cause " + e);
			tmp = null;
		} finally {
			try {
				if (fos != null) {
					fos.flush();
					fos.close();
				}
				if (bs != null) {
					bs.close();
				}
				if (file != null) {
					file.close();
				}
			} catch (IOException ioe) {
			}
		}
		return tmp;
	}
}

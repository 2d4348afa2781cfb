package com.cylalix.deliverty.client.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

public class FileUtils {
	private static final int DEFAULT_BUFFER_SIZE = 8192;

	/**
	 * copy<source> in destination
	 * @param source
	 * @param destination
	 * @throws IOException
	 */
	public static void copyFileToDestination(File source, File destination) throws IOException {
		copyFileToDestination(source, destination, source != null ? source.getName() : "tmp"+System.currentTimeMillis());
	}

	/**
	 * copy source in destination with name=name
	 * @param source
	 * @param destination
	 * @param name
	 * @throws IOException
	 */
	public static void copyFileToDestination(File source, File destination, String name) throws IOException {
		FileInputStream fis = new FileInputStream(source);
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(destination.getPath()+File.separatorChar+name);
		} catch (IOException ioe) {
			fis.close();
			throw ioe;
		}
		BufferedInputStream bis = new BufferedInputStream(fis);
		BufferedOutputStream bos = new BufferedOutputStream(fos);
		byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
		int n = 0;
		try {
			while ((n = bis.read(buffer)) != -1) {
				bos.write(buffer, 0, n);
			}
		} catch (IOException ioe) {
			Logger.getLogger("FileUtils").severe("copyFileToDestination error " +ioe.getMessage());
			throw ioe;
		} finally {
			if (bos != null) {
				bos.flush();
				bos.close();
			}
			if (bis != null) {
				bis.close();
			}
			if (fis != null) {
				fis.close();
			}
			if (fos != null) {
				fos.close();
			}
		}

	}

	/**
	 * move source file to destination with the same name
	 * @param source
	 * @param destination
	 * @return
	 */
	public static boolean moveFileToDestination(File source, File destination) {
		return moveFileToDestination(source, destination, null, true);
	}

	/**
	 * move source to the destination with name=name
	 * @param source
	 * @param destination
	 * @param name
	 * @return
	 */
	public static boolean moveFileToDestination(File source, File destination, String name) {
		return moveFileToDestination(source, destination, name, true);
	}

	/**
	 * move the source file to the destination with name=name
	 * and indicates if the souce would be deleted
	 * @param source
	 * @param destination
	 * @param name
	 * @param deleteSource
	 * @return
	 */
	public static boolean moveFileToDestination(File source, File destination, String name, boolean deleteSource) {
		if (name == null) {
			name = source.getName();
		}
		File outFile = new File(destination.getPath()+File.separatorChar+name);

		boolean done = false;
		if (deleteSource) {
			done = source.renameTo(outFile);
		}
		if (!done) {
			//hemos de copiar el fichero
			try {
				Logger.getLogger("com.cylalix.deliverty.client").warning("FileUtils copy source " +source.getAbsolutePath() +" out "+outFile.getAbsolutePath());
				copyFileToDestination(source, destination, name);
				if (deleteSource && outFile != null && outFile.exists() && outFile.isFile() && outFile.canRead()) {
					//ok
					org.apache.commons.io.FileUtils.forceDelete(source);
				} else {
					Logger.getLogger("com.cylalix.deliverty.client").warning("FileUtils-moveFileToDestination could not delete " +source +" or must no be deleted "+deleteSource);
				}
				done = true;

			} catch (Exception e) {
				Logger.getLogger("com.cylalix.deliverty.client").severe("moveFileToDestination estamos copiando y petamos por file "+source);
				e.printStackTrace();
			}
		}
		return done;
	}

}

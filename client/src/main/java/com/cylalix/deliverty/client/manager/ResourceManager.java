/*
 * Uploads a local file in one of two ways, returning an id for the stored file. Below a size limit
 * it goes through the resource delegate; above it, the file is moved into a server folder under a
 * random name. The limit, in megabytes, and the default folder both come from ApplicationConfig,
 * and the limit is read once when the class loads. Callers obtain the single instance through
 * getInstance.
 */
package com.cylalix.deliverty.client.manager;

import com.cylalix.deliverty.client.SimpleDelegateFactory;
import com.cylalix.deliverty.common.IResourceDelegate;
import com.cylalix.deliverty.common.utils.ApplicationConfig;

import java.io.File;
import java.util.logging.Logger;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.RandomStringUtils;

public class ResourceManager {
	
	public static final String MAX_SIZE_PROPERTY = "cms.resources.max-size";
  public static final String SERVER_PATH_PROPERTY = "cms.resources.folder";
  
	
	/**
	 * Parsed when the class is initialized, so loading the class fails if the property is absent
	 * or not an integer.
	 */
	private static final int MAX_SIZE = Integer.parseInt(ApplicationConfig.getInstance().getProperty(MAX_SIZE_PROPERTY));
	private static final int RANDOM_LENGTH= 10;
	private static final Object lock = new Object();
	private static ResourceManager theInstance = null;

	/**
	 * Creates the instance on first use; the second null check inside the lock stops two threads
	 * that both saw null from each creating one.
	 */
	public static ResourceManager getInstance() {
		if (theInstance == null) {
			synchronized (lock) {
				if (theInstance == null) {
					theInstance = new ResourceManager();
				}
			}
		}
		return theInstance;
	}

	private ResourceManager() {
	}
	
	private static IResourceDelegate getResourceDelegate() throws Exception {
		try {
			SimpleDelegateFactory sdf = new SimpleDelegateFactory();
			return sdf.getResourceDelegate();
		} catch (Exception e) {
			Logger.getLogger("com.cylalix.deliverty.client.manager").severe("ResourceManager error "+e.getMessage());
			throw e;
		}
	}
	
  /** Upload a file in a directory of the server.
   * 
   * @param file The file to save
   * @param serverPath The server path where large files are moved
   * @param deleteSource Whether to delete the source file after moving it
   * @return The id of the file if the file could be upload
   * @throws Exception
   */
	public String uploadFile(File file, String serverPath, boolean deleteSource) throws Exception {
		String uploadItemId= null;
		if (file != null) {
			
		  // With a limit of 5 the threshold is 5 * 1024 * 1024 = 5242880 bytes. Smaller files are
		  // read fully into memory and sent with their path, and the delegate's return value
		  // becomes the id.
		  if (file.length() < MAX_SIZE * 1024*1024) {
			  uploadItemId= getResourceDelegate().uploadFile(file.getPath(), FileUtils.readFileToByteArray(file));
			} else {
		    // Larger files get a 10-character id of letters and digits. The last extension is
		    // kept, so "video.tar.gz" is moved as the id plus ".gz", and a name without a dot gets
		    // no extension.
		    uploadItemId= RandomStringUtils.random(RANDOM_LENGTH, true, true); 
		    File newFileAtServer = new File(serverPath);
		    int dotIndex = file.getName().lastIndexOf('.');
		    String extension = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
	      com.cylalix.deliverty.client.common.FileUtils.moveFileToDestination(file, newFileAtServer, uploadItemId+extension, deleteSource);
			}
		}
		// A null file gives null.
		return uploadItemId;
	}

	public String uploadFile(File file, boolean deleteSource) throws Exception {
		return uploadFile(file, ApplicationConfig.getInstance().getProperty(SERVER_PATH_PROPERTY), deleteSource);
	}

	public String uploadFile(File file) throws Exception {
	  return uploadFile(file, ApplicationConfig.getInstance().getProperty(SERVER_PATH_PROPERTY), true);
	}
}

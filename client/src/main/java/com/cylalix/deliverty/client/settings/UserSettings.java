/*
 * Loads the user's gateway settings from settings.xml in the .ctv folder of the home directory, if
 * that file exists and is readable. It answers gateway URL lookups from those settings.
 */
package com.cylalix.deliverty.client.settings;

import java.io.File;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

public class UserSettings {
	private Settings settings;
	
	public UserSettings() {
		settings = new Settings();
		File userHomeDir = new File(System.getProperty("user.home") + "/.ctv");
		File settingsFile = new File(userHomeDir, "settings.xml");
		// A missing file, or a read failure that is only logged, leaves just the gateway from
		// configuration available.
		if (settingsFile.exists()&&settingsFile.canRead())
		try {
			settings.read(settingsFile);
		} catch (Exception e) {
			Logger.getLogger(getClass().getName()).log(Level.WARNING, "Problem reading settings file", e);
		}
	}
	
	public URL getGatewayURL(String id){
		CmsGateway gateway = settings.getGateway(id);
		return (gateway!= null)?gateway.getURL():null;
	}

	public URL getDefaultGateway(){
		CmsGateway gateway = settings.getDefaultGateway();
		return (gateway!= null)?gateway.getURL():null;
	}
}

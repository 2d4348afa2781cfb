package com.cylalix.deliverty.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Wrap del Properties di java affinchè sia un singleton
 * carica il file delle properties
 * @see java.util.Properties
 * 
 */
public class ApplicationConfig extends Properties {
	private static final long serialVersionUID = 1L;
	private static ApplicationConfig _instance = null; //istanza del singleton
	private static final Object lock = new Object(); //lock del singleton
	
	private ApplicationConfig() {
		super();
		init();
	}
	
	/**
	 * Carica le properties utilizzando il file "config.properties" nel class path
	 */
	private void init() {
        try (InputStream in = getClass().getResourceAsStream("/config.properties")) {
        	load(in);
        } catch (IOException e) {
        }
	}
	
	public static ApplicationConfig getInstance() {
        if (_instance == null){
			synchronized (lock){
				if (_instance == null)
				{
					_instance = new ApplicationConfig();
				}
			}
		}
        return _instance;
	   }
	
	public synchronized Object clone() {
      return super.clone();
	}
}

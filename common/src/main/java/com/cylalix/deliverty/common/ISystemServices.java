/*
 * Declares log level setters taking either a level name or a java.util.logging Level, each
 * returning a boolean.
 */
package com.cylalix.deliverty.common;

import java.util.logging.Level;

public interface ISystemServices {
    public boolean setLogLevel(String level);
    public boolean setLogLevel(Level level);
}

package com.cylalix.deliverty.common.utils;

/**
 * Proxy to hide the encription algorithm and to enable a simple
 * and clean way to encrypt the key string.
 *
 */
public class KeyHelper {

    /**
     * key to encript
     */
    private static final String KEY = "CHANGE_ME_SECRET_KEY";

    /**
     * Encrypt key string using some secret key
     * @param key string to encript
     * @return (String) encripted string
     */
    public static final String encryptKey(String key) {
        // Both methods use the same KEY, so changing it leaves previously encrypted strings
        // unreadable.
        return BlowFishEncrypt.encrypt(KEY, key);
    }

    /**
     * Decrypt key string using some secret key
     * @param key string to decript
     * @return (String) decripted string
     */
    public static final String decryptKey(String key) {
        return BlowFishEncrypt.decrypt(KEY, key);
    }
}

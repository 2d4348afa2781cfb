package com.cylalix.deliverty.common.utils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Security;
import java.util.Base64;
import java.util.logging.Logger;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class BlowFishEncrypt {
	
	private static Logger log = Logger.getLogger("com.cylalix.deliverty.common.utils");
	
	protected static String algorithm = "Blowfish";
	
	// generate a key
    public static SecretKey generateKey() throws NoSuchAlgorithmException { 
        KeyGenerator kg = KeyGenerator.getInstance(algorithm);
        return kg.generateKey();
    }
	
	/*
	 * Encrypt the plainTextPassword
	 */
	public static String encrypt(String secretKey, String normalText){
		try {
			//normalText è il testo da criptare
			byte[] byteText=normalText.getBytes("ISO-8859-1");
										  // Get the object of Blowfish Cipher
			Cipher cipher=getCipher(secretKey, Cipher.ENCRYPT_MODE);
		   									  			  // cipher is not thread safe
			//Finish multi-part transformation (encrypt) plainText byte[]>>byteCipherText
			byte[] byteEncrypted=cipher.doFinal(byteText);		  
			//return the cipher text
			return Base64.getMimeEncoder().encodeToString(byteEncrypted);
		} catch (Exception e) {
			log.warning(e.getMessage());
			return null;
		} 
	}//encrypt() - END
	/*
	 * Decrypt the cipherTextPassword
	 */
	public static String decrypt(String secretKey, String encryptedText) {
		//cipherText è il testo cifrato da decifrare
		byte[] byteEncryptedText;	
		try {
				//Get the Cipher object
			byteEncryptedText = Base64.getMimeDecoder().decode(encryptedText);
			Cipher cipher=getCipher(secretKey, Cipher.DECRYPT_MODE);
		    							 //cipher is not thread safe
			byte[] byteText=cipher.doFinal(byteEncryptedText);			
		    return new String(byteText,"ISO-8859-1");
		    //new String crea una stringa dall'array di byte nella codifica indicata
		} catch (Exception e) {
			log.warning(e.getMessage());
		    return null;
		}		
	}//decrypt() - END
	
	/*
	 * Get Cipher Object
	 *Parameter: - String secretKey, the Secret key
	 					int cipherMode: Cipher.ENCRYPT_MODE/Cipher.DECRYPT_MODE
	 *Return: Cipher, cipher object (by Cipher.getInstance())	
	 */
	private static Cipher getCipher(String secretKey, int cipherMode) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException{
		// get the byte array of the key
		byte[] byteSecretKey = secretKey.getBytes();
		SecretKeySpec secretKeySpec=new SecretKeySpec(byteSecretKey, algorithm);
		
		// Get and register the installed SunJCE provider
    	Provider  sunJce = Security.getProvider("SunJCE");
		Security.addProvider(sunJce);
		
		//Get a Cipher object by its transformation, "Blowfish"
		Cipher cipher=Cipher.getInstance(algorithm);
		// set Cipher's cipherMode (Cipher.ENCRYPT_MODE/Cipher.DECRYPT_MODE)
		cipher.init(cipherMode, secretKeySpec);
						//cipher is not thread safe
		return cipher;
	}//get Cipher Object - END

}

package com.cylalix.deliverty.common.utils;

import com.cylalix.deliverty.common.vo.ContentVO;

import org.apache.commons.lang.StringUtils;

/**
 * UciUtils
 * <p/>
 * This class holds helper funcions
 *
 */
public class UciUtils {


    /**
     * -Uci is a sequence separated by "/" that has this format:
     * Example: EN/200023454454/3434
     * <li> locale - locale used for requesting and consulting
     * <li> typology - typology UID of the content
     * <li> id - content id, must be greater than zero (0)
     * @param uci
     * @return
     * null if the uci is null or has not three parts
     */
    public static UCI buildUci(String uci) {
        // Returns null for null input or a part count other than three. Throws
        // NumberFormatException for a non-numeric id, and RuntimeException from UCI for a blank
        // part or an id of zero or less.
        UCI toreturn = null;
        if (uci != null) {
            // split drops trailing empty pieces, so "EN/T7/" has two parts and yields null.
            String[] parts = uci.split("/");
            if(parts.length != 3){
                toreturn = null;
            }
            else{
                toreturn = new UCI(parts[0], parts[1], Long.parseLong(parts[2]));
            }
        }
        return toreturn;
    }
        
    public static UCI buildUci(String locale, String typologyUID, String id){
    	// A null or non-numeric id throws NumberFormatException before any validation.
    	return buildUci(locale,typologyUID,Long.parseLong(id));
    }

    public static UCI buildUci(String locale, String typologyUID, long id){
    	UCI toreturn = null;
        // Unlike the UCI constructor, invalid values give null instead of an exception.
        if (StringUtils.isNotBlank(locale) && StringUtils.isNotBlank(typologyUID) && id > 0){
          toreturn = new UCI(locale, typologyUID, id);
        }
    	return toreturn;
    }

    /**
     * Build a UCI using locale, typology tag and id.
     * @param locale
     * @param id
     * @param tipology
     * @return
     */
    public static String getUci(String locale, long id, String tipology) {    	
        // No validation is done, and null parts appear as "null". id comes before tipology in the
        // parameters but after it in the result.
        return locale + "/" + tipology + "/" + id;
    }

    /**
     * Build a UCI using locale, typology tag and id from a ContentVO.
     * @param content
     * @return
     */
    public static String getUci(ContentVO content) {
        return content.getLocaleUID() + "/" + content.getTipologyUID() + "/" + content.getId();
    }
    
	/**
	 * Given a populated uci information will return a contentVO object with
	 * correspondent data as id, locale and tipologyUID
	 * 
	 * @param contentUci
	 * @return
	 */
	public static ContentVO parseUci(String contentUci) {
		// contentUci must not be null. Returns null on a wrong part count or non-numeric id, but
		// blank parts and ids of zero or less are not rejected.
		final String[] uciParts = contentUci.split("/");
		if (uciParts.length != 3) {
			return null;
		}
		// Try to get the UCI id
		final long id;
		try {
			id = Long.parseLong(uciParts[2]);
		} catch (final NumberFormatException e) {
			return null;
		}
		final String tipology = uciParts[1];
		final String locale = uciParts[0];
		final ContentVO toReturn = new ContentVO();
		toReturn.setId(id);
		toReturn.setTipologyUID(tipology);
		toReturn.setLocaleUID(locale);
		return toReturn;
	}

	public static long parseUciId(String contentUci) {
		final String[] uciParts = contentUci.split("/");
		if (uciParts.length != 3) {
			// -1 stands for both a wrong part count and a non-numeric id.
			return -1;
		}
		// Try to get the UCI id
		long id = -1;
		try {
			id = Long.parseLong(uciParts[2]);
		} catch (final NumberFormatException e) {
		}
		return id;
	}

	public static String parseUciLocale(String contentUci) {
		final String[] uciParts = contentUci.split("/");
		if (uciParts.length != 3) {
			return null;
		}
		final String locale = uciParts[0];
		return locale;
	}

	public static String parseUciTipo(String contentUci) {
		final String[] uciParts = contentUci.split("/");
		if (uciParts.length != 3) {
			return null;
		}
		final String tipology = uciParts[1];
		return tipology;
	}
}

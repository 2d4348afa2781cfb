package com.cylalix.deliverty.client.common;

import java.text.ParseException;
import java.util.Date;

/**
 * Utility class for date range formating and conversions
 * 
 */
public class DateUtils {
	
	/**
	 * create a date with cms format
	 * @param time
	 * @return
	 */
	public static Date formCMSDate(String time) throws ParseException{
		return com.cylalix.deliverty.common.utils.DateUtils.formCMSDate(time);
	}
	
	/**
	 * Convert string of format pattern to CMS pattern
	 * @param pattern
	 * @param dateRange
	 * @return
	 * @throws ParseException
	 */
	public static Date format2CMSDate(String pattern, String dateRange) throws ParseException {
		return com.cylalix.deliverty.common.utils.DateUtils.format2CMSDate(pattern, dateRange);
	}
	
	/**
	 * creates string date in cms format
	 * @param pattern
	 * @param dateRange
	 * @return
	 * @throws ParseException
	 */
	public static String formatString2CMSDate(String pattern, String dateRange) throws ParseException {
		return com.cylalix.deliverty.common.utils.DateUtils.formatString2CMSDate(pattern, dateRange);
	}
	
	/**
	 * Convert string date to CMS date format
	 * @param dateRange
	 * @return
	 * @throws ParseException
	 */
	public static String format2CMSDate(String dateRange) throws ParseException {
		return com.cylalix.deliverty.common.utils.DateUtils.format2CMSDate(dateRange);
	}	
}

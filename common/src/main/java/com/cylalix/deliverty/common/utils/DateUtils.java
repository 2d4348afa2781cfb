/*
 * Converts date strings in the CMS day/month/year formats to and from Date objects. Parsing either
 * tries the accepted patterns in list order through commons-lang or uses one explicit pattern.
 * Output is written as "dd/MM/yyyy HH:mm", so seconds and milliseconds are dropped. Each call
 * builds its own SimpleDateFormat, so no formatter instance is shared.
 */
package com.cylalix.deliverty.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
	private static final String CMS_DATE_PATTERN_1 = "dd/MM/yyyy HH:mm:ss";
	private static final String CMS_DATE_PATTERN_2 = "dd/MM/yyyy HH:mm";
	private static final String CMS_DATE_PATTERN_3 = "dd/MM/yyyy";
	@Deprecated
	public static final String CMS_DATE_PATTERN = "dd/MM/yyyy HH:mm";
	public static final String COMPLETE_CMS_DATE_PATTERN = "dd/MM/yyyy HH:mm:ss:SS";
	public static final String DEFAULT_CMS_DATE_PATTERN = "dd/MM/yyyy HH:mm";
	public static final String[] CMS_DATE_PATTERNS = new String[] {CMS_DATE_PATTERN_1, CMS_DATE_PATTERN_2, CMS_DATE_PATTERN_3, COMPLETE_CMS_DATE_PATTERN};
	
	
	/**
	 * Throws ParseException when none of the four patterns matches.
	 */
	public static Date formCMSDate(String date) throws ParseException {
		return org.apache.commons.lang.time.DateUtils.parseDate(date, CMS_DATE_PATTERNS);
	}
	

	/**
	 * Parses with the caller's pattern, reformats to minute precision and parses that again, so
	 * the result is truncated to the minute; null or empty input gives null.
	 */
	public static Date format2CMSDate(String pattern, String date) throws ParseException {
		String dateo = formatString2CMSDate(pattern, date);
		return dateo != null ? parseDate(CMS_DATE_PATTERN, dateo) : null;
	}
	
	
	public static String formatString2CMSDate(String pattern, String date) throws ParseException {
		if (date != null && !date.equalsIgnoreCase("")) {
			Date d = parseDate(pattern, date);
			return DateUtils.formatDate(CMS_DATE_PATTERN, d);
		}
		else {
			return null;
		}
	}

	
	
	public static String format2CMSDate(String date) throws ParseException {
		Date dated = formCMSDate(date);
		return formatDate(CMS_DATE_PATTERN, dated);
	}
	
	private static Date parseDate(String pattern, String date) throws ParseException{
		SimpleDateFormat sdf =  new SimpleDateFormat(pattern);
		return sdf.parse(date);
	}
	
	private static String formatDate(String pattern, Date d){
		Calendar cal = GregorianCalendar.getInstance();
		cal.clear();
		cal.setTime(d);
		SimpleDateFormat sdf =  new SimpleDateFormat(pattern);
		return sdf.format(cal.getTime());
	}
}

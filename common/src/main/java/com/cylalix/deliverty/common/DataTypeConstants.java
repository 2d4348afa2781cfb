/*
 * Holds the short string codes that name field data types, as public static constants; the class
 * keeps no state and has only an empty public constructor.
 */
package com.cylalix.deliverty.common;

public class DataTypeConstants {

	public static final String AUTONUMERIC = "c";
	public static final String TEXTO = "s";
	public static final String TEXTAREA = "a";
	public static final String PASSWORD = "p";
	public static final String NUMERIC = "n";
	public static final String BOOLEAN = "b";
	public static final String DATE = "d";
	public static final String IMAGE = "im";
	public static final String VIDEO = "v";
	public static final String FILE = "f";
	/**
	 * Codes differ in length, so FILE_MULT starts with FILE's code and codes must be compared
	 * whole, never by prefix.
	 */
	public static final String FILE_MULT = "fm";
	public static final String EMAIL = "e";
	public static final String REAL_NUMBER = "r";
	public static final String TIME = "t";
	public static final String RICH_TEXT = "rs";
	public static final String UNLOCALIZED_TEXT = "ut";

	public DataTypeConstants() {
	}
}

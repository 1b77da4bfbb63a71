/*
 * Seven string keys, Wrist0 through Wrist6, each constant holding its own name as its value.
 */
package com.ZenbeLio.data;

public class Dictionary {
	public static final String WRIST0="Wrist0";
	public static final String WRIST1="Wrist1";
	public static final String WRIST2="Wrist2";
	public static final String WRIST3="Wrist3";
	public static final String WRIST4="Wrist4";
	public static final String WRIST5="Wrist5";
	public static final String WRIST6="Wrist6";
}

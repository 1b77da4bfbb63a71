/*
 * Seven power levels as int constants, rising in steps of two from 10 to 22.
 */
package com.ZenbeLio.data;

public class ComputerPower {
	public static final int power1=10;
	public static final int power2=12;
	public static final int power3=14;
	public static final int power4=16;
	public static final int power5=18;
	public static final int power6=20;
	public static final int power7=22;
	
}

package com.ZenbeLio.data;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * 
 *<p>Description: the getGlobal Data</p>
 */
public class GlobalData {
	/**
	 * comp select girl sign : avatar
	 */
	//girl sign 1:p1,2:p2,3:p3
	public static int avatarSign=1;
	
	//background sign
	public static int sceneSign=1;
	
	//user select number
	public static int selectSign=0;
	
	public static int p_1=0;
	public static int p_2=0;
	public static int p_3=0;
	public static boolean selectAble_1;//at begin p_1 default can select. 
	public static boolean selectAble_2;
	public static boolean selectAble_3;
	public static Boolean hadInstall;
	private static SharedPreferences globalData;
	
	/**
	 * Must run before install() or addPoints(), since both write through the preferences stored
	 * here. On first run only avatar 1 can be selected and all points are 0.
	 */
	public static void addData(SharedPreferences preferences) {
		globalData = preferences;
		selectAble_1 = globalData.getBoolean("selectAble_1", true);
		selectAble_2 = globalData.getBoolean("selectAble_2", false);
		selectAble_3 = globalData.getBoolean("selectAble_3", false);
		p_1 = globalData.getInt("p_1", 0);
		p_2 = globalData.getInt("p_2", 0);
		p_3 = globalData.getInt("p_3", 0);
		hadInstall=globalData.getBoolean("hadInstall", false);
		
	}

	/**
	 * write install done in Prefrences , mean you had installed this game
	 */
	public static void install(){
		
			globalData.edit().putBoolean("hadInstall", true).commit();
			Log.i("install","install!!!");
	}
	
	/**
	 * when one play is over adding the points
	 * @return int(current)
	 */
	public static int addPoints() {
		// Points stop at 6 for each avatar. At the cap the stored value stays 6 and 7 is returned.
		// Example: p_1 = 5 returns 6, and the next call returns 7 while p_1 stays 6.
		int current = 0;
		if (1==avatarSign) {
			if (p_1<6) {
				current = ++p_1;
			}else {
				current = 7;
			}
			globalData.edit().putInt("p_1", p_1).commit();
			// if girl-1's points reach 3, girl-2's avatar is opened
			// auto.
			if (3 == p_1) {
				selectAble_2 = true;
				globalData.edit().putBoolean("selectAble_2", selectAble_2)
						.commit();
			}
		}else if (2==avatarSign) {
			if (p_2<6) {
				current = ++p_2;
			}else {
				current = 7;
			}
			globalData.edit().putInt("p_2", p_2).commit();
			// if girl-2's points reach 3, girl-3's avatar is opened
			// auto.
			if (3 == p_2) {
				selectAble_3 = true;
				globalData.edit().putBoolean("selectAble_3", selectAble_3)
						.commit();
			}
		}else {
			if (p_3 < 6) {
				current = ++p_3;
			} else {
				current = 7;
			}
			globalData.edit().putInt("p_3", p_3).commit();
		}

		return current;
	}
	
}

/*
 * Static ad settings shared app-wide: unit ids, type selector and show switches.
 */
package com.lansalix.tech;

public class AD {
	public static String id = "";
	public static String inId = "";
	public static boolean spShown = false;
	public static int adType = 0; // 0: admob
	public static boolean isShowAd = false;
}

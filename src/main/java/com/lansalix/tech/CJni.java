/*
 * Static request flags raised by testFunWithInt and cleared by the activity's polling handler.
 */
package com.lansalix.tech;

public class CJni {
	public static boolean isShow = false;
	public static boolean isGood = false;
	public static boolean isShare = false;
	public static boolean isShowAD = false;
	public static boolean isShowRate = false;

	/**
	 * Codes 0, 1, 3 and 6 each set their own flag; any other code, such as 2, sets isShow.
	 */
	public static void testFunWithInt(int request){
		if (request == 0) {
			isGood = true;
		}else if (request == 1){
			isShare = true;
		}else if (request == 3){
			isShowAD = true;
		}else if (request == 6){
			isShowRate = true;
		}else{
			isShow = true;
		}
    }
}

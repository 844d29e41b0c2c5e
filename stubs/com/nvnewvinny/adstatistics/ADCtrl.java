// Stand-in for the ad statistics service: the ad settings come from the system properties
// adstatistics.show, adstatistics.id and adstatistics.inId; its dialogs are plain AlertDialogs.
package com.nvnewvinny.adstatistics;

import android.app.Activity;
import android.app.AlertDialog;

public class ADCtrl {
	private static Activity activity;

	public static void checkTwoSelf(Activity activity, ADNotifyTwoID listener) {
		ADCtrl.activity = activity;
		listener.adNotify(Boolean.getBoolean("adstatistics.show"), System.getProperty("adstatistics.id", ""),
				System.getProperty("adstatistics.inId", ""));
	}

	public static void dialog() {
		show("More games");
	}

	public static void dialogRate() {
		show("Rate this app?");
	}

	private static void show(String message) {
		new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
	}
}

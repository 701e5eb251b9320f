/*
 * Keeps a call counter in the default shared preferences that reads 0 until first stored and goes
 * up by one on each storeCallId call.
 */
package com.jalbebex.miriza.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class MetricsPersistance {
	
	private static final String CALL_ID_METRICS = "CALL_ID";
	
	public static int getCallId(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getInt(CALL_ID_METRICS, 0);
	}
	
	public static void storeCallId(Context context) {
		// The first call stores 1, because the read yields 0 when nothing has been stored yet.
		int callId = getCallId(context);
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = pref.edit();
		callId += 1;
		editor.putInt(CALL_ID_METRICS, callId).commit();
	}

}

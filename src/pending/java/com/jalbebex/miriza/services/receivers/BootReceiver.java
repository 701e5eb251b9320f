package com.jalbebex.miriza.services.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.utilities.log.LogUtilities;

/**
 * This class is used to listen for boot completion. Upon boot completion it passes the received Intent to
 * the HubService.
 */
public class BootReceiver extends BroadcastReceiver {
	/**
	 * Notification for the boot complete action 
	 */
	public static final String BOOT_COMPLETED_ACTION = "com.jalbebex.miriza.BootCompletedAction";

	/**
	 * Receives the boot completed intent and hands it to the HubService
	 *
	 * @param context Context of the receiver
	 * @param intent The intent that caused the receiver to be invoked
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtilities.d(this, "onReceive");
		Intent bootCompletedIntent = new Intent();
		bootCompletedIntent.setAction(BOOT_COMPLETED_ACTION);
		
		// HubService receives the intent exactly as the system delivered it, so it sees the
		// system's boot action and extras.
		HubService.getInstance(context).executeCommand(intent);
	}
}

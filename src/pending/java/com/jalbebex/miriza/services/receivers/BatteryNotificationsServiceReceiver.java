package com.jalbebex.miriza.services.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.appcore.service.bluetooth.plugins.BluetoothResponse;
import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.Serializable;

/**
 * This class listens for battery notification intents and passes the accepted ones off to the HubService for handling.
 */
public class BatteryNotificationsServiceReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		LogUtilities.d(this, "Received intent: " + intent);
		
		// Accepted intents are forwarded to HubService; the rest are only logged.
		if (isIntentIgnored(intent) == false) {
			HubService.getInstance(context).executeCommand(intent);
		} else {
			LogUtilities.w(this, "Intent ignored.");
		}
	}
	
	/**
	 * The intent is ignored when it has no communicator extra or carries a response from a plugin other than XeventPlugin.
	 */
	private boolean isIntentIgnored(final Intent intent) {
		// Starts as ignored, so an intent without the extra is dropped.
		boolean isIntentIgnored = true;
		final Serializable fromCommunicatorExtra = intent.getSerializableExtra("toCommunicatorExtra");
		if (fromCommunicatorExtra != null) {
			if (fromCommunicatorExtra instanceof BluetoothResponse) {
				// Only XeventPlugin responses are passed on
				final BluetoothResponse bluetoothResponse = (BluetoothResponse) fromCommunicatorExtra;
				// The handler name must be non-null, and the comparison is exact and
				// case-sensitive.
				if (bluetoothResponse.getResponsePluginHandlerName().equals("XeventPlugin")) {
					isIntentIgnored = false;
				}
			}  else {
				// Any other serializable extra that is not a BluetoothResponse is passed on
				// without filtering.
				isIntentIgnored = false;
			}
		}
		return isIntentIgnored;
	}

}

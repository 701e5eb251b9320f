/*
 * Broadcast receiver that filters incoming intents and forwards the accepted ones to
 * BatteryNotificationsService, changing only their target class. An intent passes only if it has a
 * "toCommunicatorExtra" serializable extra. That extra must be either something other than a
 * BluetoothResponse, or a BluetoothResponse from the "XeventPlugin" handler.
 */
package com.jalbebex.miriza.notifications.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.appcore.service.bluetooth.plugins.BluetoothResponse;
import com.jalbebex.miriza.notifications.BatteryNotificationsService;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.io.Serializable;

public class BatteryNotificationsServiceReceiver extends BroadcastReceiver
{

	public BatteryNotificationsServiceReceiver()
	{
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		LogUtilities.d(this, "Received intent: " + intent);

		// Only accept those we should accept.
		if (isIntentIgnored(intent))
		{
			LogUtilities.w(this, "Intent ignored.");
			return;
		}

		// Retargeting the received intent keeps its action and extras for the service.
		intent.setClass(context, BatteryNotificationsService.class);
		context.startService(intent);
	}

	private boolean isIntentIgnored(Intent intent)
	{
		// Starts as ignored, so an intent without the extra is dropped.
		boolean isIgnored = true;
		Serializable extra = intent.getSerializableExtra("toCommunicatorExtra");
		if (extra != null)
		{
			if (extra instanceof BluetoothResponse)
			{
				// A BluetoothResponse is only accepted when it comes from the "XeventPlugin" response plugin.
				if (((BluetoothResponse)extra).getResponsePluginHandlerName().equals("XeventPlugin"))
				{
					isIgnored = false;
				}
			}
			else
			{
				// We have something other than a BluetoothResponse.
				isIgnored = false;
			}
		}

		return isIgnored;
	}
}

/*
 * Starts BatteryNotificationsService with BOOT_COMPLETED_ACTION for any broadcast that reaches it.
 * The incoming intent's action and extras are not passed on, so the service sees only this action.
 */
package com.jalbebex.miriza.notifications.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalbebex.miriza.notifications.BatteryNotificationsService;
import com.jalbebex.miriza.utilities.log.LogUtilities;

public class BootReceiver extends BroadcastReceiver
{
	public static final String BOOT_COMPLETED_ACTION = "com.jalbebex.miriza.BootCompletedAction";

	@Override
	public void onReceive(Context context, Intent intent)
	{
		LogUtilities.d(this, "onReceive");
		Intent bootIntent = new Intent(context, BatteryNotificationsService.class);
		bootIntent.setAction(BOOT_COMPLETED_ACTION);
		context.startService(bootIntent);
	}
}

package com.jalbebex.miriza.services.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.services.OtaUpdateBackgroundManager;

/**
 * Handles the putting up of a firmware update notification
 */
public class FirmwareUpdateNotification {
	/**
	 * Posting again with this id replaces the shown notification instead of adding another.
	 */
	public static final int UNIQUE_NOTIFICATION_ID_WITHIN_APP = 3;
	public static final String FIRMWARE_UPDATE_ACTION = "com.jalbebex.miriza.FirmwareUpdate";
	public static final String HEADSET_DISPLAY_NAME_EXTRA = "com.jalbebex.miriza.HeadsetDisplayName";

	/**
	 * Puts up a notification that a firmware update is available for the given headset.
	 * 
	 * @param context	The context that allows us to interact with the Android OS
	 * @param headset	The headset the update is for
	 */
	public static void putUpFirmwareUpdateNotification(Context context, Headset headset){
		// Without FLAG_ACTIVITY_NEW_TASK the activity joins the caller's task instead of starting
		// a fresh one.
		Intent notificationIntent = new Intent(context, MainFragmentActivity.class); // DON'T LAUNCH IN NEW STACK
		notificationIntent.setAction(FIRMWARE_UPDATE_ACTION);
		// If MainFragmentActivity is already on top, it gets this intent through onNewIntent
		// rather than as a second instance.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		// Pass in the headset name
		notificationIntent.putExtra(HEADSET_DISPLAY_NAME_EXTRA, headset.getDisplayName());
		
		// Set the intent so that it launched the new activity
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE); // replace extras of any existing PendingIntent

		// The headset and its display name must be non-null, because the title upper-cases the
		// name.
		NotificationCompat.Builder phoneNotificationBuilder = new NotificationCompat.Builder(context, OtaUpdateBackgroundManager.NOTIFICATION_CHANNEL_ID)
			.setContentText(MasterListUtilities.getString(R.string.firmware_update_for_watch))
			.setContentTitle(String.format(MasterListUtilities.getString(R.string.firmware_update_for_watch_title), headset.getDisplayName().toUpperCase()))
			.setSmallIcon(R.drawable.ic_stat_notify_logo)
			.setWhen(System.currentTimeMillis())
			.setOngoing(false)
			.setContentIntent(contentIntent);
		// Highest priority so the notice is shown prominently on versions that rank by
		// per-notification priority.
		phoneNotificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);

		// put us up
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
		// From Android 8 a notification without an existing channel is dropped; this is the update-available channel.
		notificationManagerCompat.createNotificationChannel(new NotificationChannelCompat.Builder(OtaUpdateBackgroundManager.NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
			.setName(context.getString(R.string.update_available_notification_channel_name))
			.setDescription(context.getString(R.string.update_available_notification_channel_desc)).build());
		notificationManagerCompat.notify(UNIQUE_NOTIFICATION_ID_WITHIN_APP, phoneNotificationBuilder.build());	
	}
}

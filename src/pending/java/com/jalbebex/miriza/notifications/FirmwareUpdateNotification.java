/*
 * Posts one notification telling the user a firmware update is available for the given headset.
 * Tapping it opens MainFragmentActivity with FIRMWARE_UPDATE_ACTION, so the activity can tell this
 * launch from a normal one. The channel id is taken from OtaUpdateBackgroundManager, and the
 * channel is created just before each notify. The fixed id 3 makes a repeat call replace the
 * earlier notification instead of adding a second one.
 */
package com.jalbebex.miriza.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.services.OtaUpdateBackgroundManager;

public class FirmwareUpdateNotification
{
	/**
	 * BatteryNotificationsUtility.removeNotification also cancels this id, so a headset disconnect
	 * clears this notification too; a battery update leaves it.
	 */
	public static final int     UNIQUE_NOTIFICATION_ID_WITHIN_APP = 3;
	/**
	 * Set as the intent action below; the receiving activity has to compare against this same
	 * string.
	 */
	public static final String FIRMWARE_UPDATE_ACTION              = "com.jalbebex.miriza.FirmwareUpdate";

	public static void putUpFirmwareUpdateNotification(final Context context, final Headset headset)
	{

		// Associate the notification to the intent
		Intent notificationIntent = new Intent(context, MainFragmentActivity.class);
		notificationIntent.setAction(FIRMWARE_UPDATE_ACTION);
		notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// FLAG_IMMUTABLE keeps the wrapped intent from being changed by whoever fires it, and
		// newer Android versions require either this flag or the mutable one.
		PendingIntent  launchAppIntent      = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

		Context currentContext = context;
		// The title fills its format string with the headset display name in upper case, so a name
		// of Pro shows as PRO.
		NotificationCompat.Builder  notificationBuilder =
			new NotificationCompat.Builder(currentContext, OtaUpdateBackgroundManager.NOTIFICATION_CHANNEL_ID)
				.setContentText(currentContext.getString(R.string.firmware_update_for_watch))
				.setContentTitle(currentContext.getString(R.string.firmware_update_for_watch_title, headset.getDisplayName().toUpperCase()))
				.setSmallIcon(R.drawable.launcher)
				.setWhen(System.currentTimeMillis())
				.setOngoing(false)
				.setContentIntent(launchAppIntent);

		// PRIORITY_MAX only takes effect on devices before Android 8; from Android 8 the channel
		// importance, IMPORTANCE_DEFAULT below, decides.
		if (Build.VERSION.SDK_INT >= 16)
			notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);


		// Creating a channel whose id already exists does not reset it; Android keeps the user's
		// settings and only updates the name and description.
		NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(currentContext);
		// From Android 8 a notification without an existing channel is dropped; this is the update-available channel.
		notificationManagerCompat.createNotificationChannel(new NotificationChannelCompat.Builder(OtaUpdateBackgroundManager.NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
			.setName(currentContext.getString(R.string.update_available_notification_channel_name))
			.setDescription(currentContext.getString(R.string.update_available_notification_channel_desc)).build());

		// Build the notification and issues it with notification manager.
		notificationManagerCompat.notify(UNIQUE_NOTIFICATION_ID_WITHIN_APP, notificationBuilder.build());
	}
}

/*
 * Posts or removes a single notification that reports how a firmware update ended. On success the
 * text includes the display name of the currently connected headset. On failure a
 * HEADSET_NOT_RESPONDING error gets its own text, and any other error gets a generic failure text.
 * Every call uses the same notification id, so a newer result replaces the older one, and the
 * dismiss method cancels it. Tapping the notification opens MainFragmentActivity.
 */
package com.jalbebex.miriza.services.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalbebex.dfulib.api.model.UpdateError;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;

/**
 * Handles the putting up of a notification when the firmware update was finished or failed
 */
public class FirmwareUpdateResultNotification {
	
	/**
	 * On API 26+ the builder is bound to this channel id. The channel with the same id is created
	 * just before notify.
	 */
	public static final String NOTIFICATION_CHANNEL_ID = "com.jalbebex.miriza.firmware_result_notifications";
	/**
	 * Shared by the show and dismiss methods; a fixed id makes each new result overwrite the
	 * previous notification instead of stacking.
	 */
	private static final int UPDATE_COMPLETED_NOTIFICATION_ID = 554;
	
	/**
	 * The error argument is only read when isSuccess is false.
	 */
	public static void showFirmwareUpdateCompletedNotification(boolean isSuccess, UpdateError error, Context ctx) {
		
		final String NOTIFICATION_CHANNEL_NAME = ctx.getString(R.string.update_result_notification_channel_name);
		final String NOTIFICATION_CHANNEL_DESC = ctx.getString(R.string.update_result_notification_channel_desc);
		
		String notificationText;
		if (isSuccess) {
			// The name comes from the connected headset at the moment of posting, not from a
			// parameter. With no connected headset the format receives an empty string.
			Headset headset = ApplicationObject.getAppInstance().getConnectedHeadset();
			String displayName = "";
			if (headset != null)
				displayName = headset.getDisplayName();
			
			notificationText = String.format(MasterListUtilities.getString(R.string.firmware_update_notification_success), displayName);
		}
		else {
			// Calling equals on the constant means a null error does not throw; it falls through
			// to the generic failure text.
			if (UpdateError.HEADSET_NOT_RESPONDING.equals(error)) {
				notificationText = MasterListUtilities.getString(R.string.firmware_update_notification_bricked);
			}
			else{
				notificationText = MasterListUtilities.getString(R.string.firmware_update_notification_failed);
			}
		}
		
		Intent notificationIntent = new Intent(ctx, MainFragmentActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		
		// Android 12+ requires every PendingIntent to declare its mutability, hence
		// FLAG_IMMUTABLE.
		PendingIntent contentIntent = PendingIntent.getActivity(ctx, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
		
		Notification.Builder notificationBuilder;
		
		// Channels do not exist below API 26, so the builder is created without a channel id
		// there.
		if(Build.VERSION.SDK_INT < 26) {
			notificationBuilder = new Notification.Builder(ctx);
		}
		else {
			notificationBuilder = new Notification.Builder(ctx, NOTIFICATION_CHANNEL_ID);
		}
			
		// Auto-cancel removes the notification once it is tapped. BigTextStyle lets a long message
		// expand instead of being cut to one line.
		notificationBuilder.setSmallIcon(R.drawable.ic_stat_notify_logo)
			.setContentTitle(MasterListUtilities.getString(R.string.firmware_update_notification_title))
			.setContentText(notificationText)
			.setAutoCancel(true)
			.setStyle(new Notification.BigTextStyle().bigText(notificationText))
			.setContentIntent(contentIntent);

		NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		
		// Creating a channel that already exists is harmless; Android keeps the existing channel's
		// importance.
		if (Build.VERSION.SDK_INT >= 26) {
			NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
			notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESC);
			notificationChannel.setShowBadge(false);

			notificationManager.createNotificationChannel(notificationChannel);
		}
		
		notificationManager.notify(UPDATE_COMPLETED_NOTIFICATION_ID, notificationBuilder.build());
	}

	/**
	 * Cancels notification 554, the one posted by showFirmwareUpdateCompletedNotification.
	 */
	public static void dismissUpdateProgressNotification(Context ctx)
	{
	    NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
		notificationManager.cancel(UPDATE_COMPLETED_NOTIFICATION_ID);

	}
	
}

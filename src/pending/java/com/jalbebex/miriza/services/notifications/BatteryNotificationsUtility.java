/*
 * Builds and posts the headset battery notification in two copies, both in group "GROUP". The
 * phone copy is ongoing and is shown through BatteryNotificationService; the wearable copy is not
 * ongoing and is posted directly under id 2. onHeadsetBatteryEvent posts only when the per-headset
 * setting in BatteryNotificationsPersistence is enabled, and putUpNotification picks a low-battery
 * or bar-count icon and text from talk time, percentage and charging state. removeNotification
 * clears both copies, and onHeadsetDisconnected and onNotificationsDisabled both delegate to it.
 */
package com.jalbebex.miriza.services.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.utilities.log.LogUtilities;

public class BatteryNotificationsUtility {

    /**
     * Foreground id that BatteryNotificationService uses for the phone copy; the wearable copy
     * uses 2.
     */
    public static final int UNIQUE_NOTIFICATION_ID_WITHIN_APP = 1;

    /**
     * 30 minutes for low battery
     */
    public static final int TALK_TIME_IN_MINUTES_WHEN_LOW_BATTERY = 30;

    public static final int MAXIMUM_BATTERY_LEVEL = 100;

    public static final String NOTIFICATION_CHANNEL_ID = "com.jalbebex.miriza_battery_channel";


    public BatteryNotificationsUtility() {
    }

    /**
     * Indexed by bar count: index 0 is kept for low talk time, and 1 to 4 come from
     * BatteryBarsUtility, so both arrays need exactly five entries.
     */
    private static final int[] BATTERY_ICONS = {
            R.drawable.ic_not_battery_0,
            R.drawable.ic_not_battery_1,
            R.drawable.ic_not_battery_2,
            R.drawable.ic_not_battery_3,
            R.drawable.ic_not_battery_4
    };

    private static final int[] CHARGING_ICONS = {
            R.drawable.ic_not_battery_charge_0,
            R.drawable.ic_not_battery_charge_1,
            R.drawable.ic_not_battery_charge_2,
            R.drawable.ic_not_battery_charge_3,
            R.drawable.ic_not_battery_charge_4
    };

    public void onHeadsetDisconnected(Context context) {
        removeNotification(context);
    }

    public void onNotificationsDisabled(Context context) {
        removeNotification(context);
    }


    public void onHeadsetBatteryEvent(Context context, String headsetName, int batteryPercentage,
                                      boolean isCharging, int talkTimeInMinutes,
                                      String headsetMacAddress, String deviceName) {
        LogUtilities.i(this, "Entering onHeadsetBatteryEvent()");
        // Ensure showing notifications is enabled
        final BatteryNotificationsPersistence batteryNotificationsPersistence = BatteryNotificationsPersistence.getInstance();
        // The setting is stored with the MAC address as key and defaults to true when nothing was
        // saved.
        final boolean areNotificationsEnabled = batteryNotificationsPersistence.areEnabled(context, headsetMacAddress);
        LogUtilities.v(this, "Notifications enabled? " + areNotificationsEnabled);

        if (areNotificationsEnabled) {
            putUpNotification(context, headsetName, batteryPercentage,
                    isCharging, talkTimeInMinutes, headsetMacAddress, deviceName);

        }
    }

    /**
     * Stopping the service removes the phone copy through stopForeground(true) in its onDestroy,
     * and cancel(2) removes the wearable copy.
     */
    public void removeNotification(Context context) {
        NotificationManager mgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        BatteryNotificationService.stop(context);
        mgr.cancel(2);
    }

    private void putUpNotification(final Context context, final String headsetName,
                                   final int batteryPercentage, final boolean isCharging,
                                   final int talkTimeInMinutes, final String headsetMacAddress,
                                   final String headsetDeviceName) {

        String NOTIFICATION_CHANNEL_DESC = context.getString(R.string.battery_notification_channel_desc);
        String NOTIFICATION_CHANNEL_NAME = context.getString(R.string.battery_notification_channel_name);

        final BatteryNotificationsPersistence batteryNotificationsPersistence = BatteryNotificationsPersistence.getInstance();

        if (!batteryNotificationsPersistence.areEnabled(context, headsetMacAddress)) {
            LogUtilities.w(this, "putOutNotification() : The notifications are disabled. Exiting.");
        }

        String tickerText = null;
        int icon = 0;

        boolean isMaxBattery = (batteryPercentage == MAXIMUM_BATTERY_LEVEL);
        // The sign is dropped first, so -20 counts as 20 minutes.
        int talkTimeMinutes = (talkTimeInMinutes < 0) ? -talkTimeInMinutes : talkTimeInMinutes;
        // Low battery means a talk time of 30 minutes or less, unless the battery is at exactly
        // 100 percent. For example, 20 minutes at 60 percent shows the empty icon and the
        // low-battery text, while 20 minutes at 100 percent falls through to the bar icon.
        if ((talkTimeMinutes <= TALK_TIME_IN_MINUTES_WHEN_LOW_BATTERY) && !isMaxBattery) {
            LogUtilities.v(this, "Battery low: Talk time is " + talkTimeMinutes
                    + " minutes. Headset: " + headsetName);
            tickerText = MasterListUtilities.getString(R.string.notifications_LowBattery);

            // Index 0 is the empty battery icon
            if (isCharging) {
                icon = CHARGING_ICONS[0];
            } else {
                icon = BATTERY_ICONS[0];
            }
        } else {
            // For example, 50 percent gives 2 bars, so BATTERY_ICONS[2] or CHARGING_ICONS[2]. The
            // text comes from MasterListUtilities.getTalkTime, which uses headsetDeviceName to
            // decide whether this is a music headset.
            final int numberOfBatteryBars =
                    BatteryBarsUtility.getNumberOfBatteryBars(batteryPercentage);
            if (isCharging) {
                icon = CHARGING_ICONS[numberOfBatteryBars];

            } else {
                icon = BATTERY_ICONS[numberOfBatteryBars];
            }

            boolean isMusicHeadset;
            isMusicHeadset = MasterListUtilities.isMusicHeadset(context, headsetDeviceName);
            tickerText = MasterListUtilities.getTalkTime(talkTimeMinutes, isMusicHeadset, batteryPercentage);
        }

        Intent notificationIntent = new Intent(context, MainFragmentActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP reuses MainFragmentActivity when it is already on top instead
        // of stacking a new instance.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        Notification.Builder phoneNotificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            phoneNotificationBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID);
        } else {
            //noinspection deprecation
            phoneNotificationBuilder = new Notification.Builder(context);
        }

        // The phone copy is the ongoing group summary, while the wearable copy built next is a
        // non-ongoing group member; both share the same icon, text, title and tap intent.
        phoneNotificationBuilder.setSmallIcon(icon).setContentText(tickerText)
                .setWhen(System.currentTimeMillis()).setOngoing(true)
                .setGroup("GROUP").setGroupSummary(true);
        //for wearable, use support classes.
        final NotificationCompat.Builder wearableNotificationBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID).setSmallIcon(icon)
                        .setContentText(tickerText).setWhen(System.currentTimeMillis())
                        .setOngoing(false).setGroup("GROUP")
                        .setGroupSummary(false);

        // Align the tap targets
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        phoneNotificationBuilder.setContentIntent(contentIntent);
        phoneNotificationBuilder.setContentTitle(headsetName);
        wearableNotificationBuilder.setContentIntent(contentIntent);
        wearableNotificationBuilder.setContentTitle(headsetName);

        // The channel is also created here, not only in BatteryNotificationService.onCreate, so
        // the wearable copy posted below has a channel on API 26 and later even before the service
        // first starts.
        if (Build.VERSION.SDK_INT >= 26) {

            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            // Configure the notification channel.
            channel.setDescription(NOTIFICATION_CHANNEL_DESC);

            channel.setShowBadge(false);

            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }
        // Notify the wearables
        final NotificationManagerCompat notificationManagerCompat =
                NotificationManagerCompat.from(context);
        notificationManagerCompat.notify(2, wearableNotificationBuilder.build());
        // Displays notification on device
        Intent intent = new Intent(context, BatteryNotificationService.class);
        // The phone notification travels as a Parcelable extra; start either launches the service
        // or, if it is already running, reposts the notification under id 1.
        intent.putExtra(BatteryNotificationService.NOTIFICATION_EXTRA, phoneNotificationBuilder.build());
        BatteryNotificationService.start(context, intent);
    }
}

package com.jalbebex.miriza.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.text.MessageFormat;

/**
 * Posts one battery notification on the phone and a matching copy meant for a wearable, both in
 * the same notification group.
 */
public class BatteryNotificationsUtility
{


    /**
     * The phone battery notification uses id 1, the wearable copy uses 2 and the firmware update
     * uses 3, so none of them replaces another.
     */
    private final static int UNIQUE_NOTIFICATION_ID_WITHIN_APP            = 1;
    public final static int TALK_TIME_IN_MINUTES_WHEN_LOW_BATTERY         = 30;
    private final static int MINUTES_PER_HOUR                              = 60;
    public static final  int MAXIMUM_BATTERY_LEVEL                         = 100;
    private static final String NOTIFICATION_CHANNEL_ID                   = "com.jalbebex.miriza_battery_channel";

    /**
     * Indexed by bar count. BatteryBarsUtility returns 1 to 4, and index 0 is used only for the
     * low-battery case, so the array holds five entries.
     */
    private static final int[] BATTERY_ICONS = new int[] {
        R.drawable.ic_not_battery_0,
        R.drawable.ic_not_battery_1,
        R.drawable.ic_not_battery_2,
        R.drawable.ic_not_battery_3,
        R.drawable.ic_not_battery_4
    };

    /**
     * Same layout as BATTERY_ICONS, with 0 for low battery and 1 to 4 for bars.
     */
    private static final int[] CHARGING_ICONS = new int[] {
        R.drawable.ic_not_battery_charge_0,
        R.drawable.ic_not_battery_charge_1,
        R.drawable.ic_not_battery_charge_2,
        R.drawable.ic_not_battery_charge_3,
        R.drawable.ic_not_battery_charge_4
    };


    public void onHeadsetDisconnected(final Context context)
    {
        removeNotification(context);
    }

    public void onNotificationsDisabled(final Context context)
    {
        removeNotification(context);
    }

    /**
     * Posts only if the user enabled notifications for this headset address. Otherwise any
     * notification already shown stays as it is.
     */
    public void onHeadsetBatteryEvent(final Context context,
                                      final String bluetoothDeviceName,
                                      final int levelInPercent,
                                      final boolean isCharging,
                                      final int talkTimeInMinutes,
                                      final String headsetMacAddress)
    {
        LogUtilities.i(this, "Entering onHeadsetBatteryEvent()");

        final BatteryNotificationsPersistence PERSISTENCE_INTERFACE = BatteryNotificationsPersistence.getInstance();

        final boolean notificationsEnabled = PERSISTENCE_INTERFACE.areEnabled(context, headsetMacAddress);

        LogUtilities.v(this, "Notifications enabled? " + notificationsEnabled);

        if (notificationsEnabled)
        {
            putUpNotification(context, bluetoothDeviceName, levelInPercent, isCharging, talkTimeInMinutes, headsetMacAddress);
        }
    }

    // For the moment we don't discriminate which notification we need to
    // hide, and just hide them all.
    /**
     * Hides the notification from the system bar.
     * @param context
     */
    public void removeNotification(final Context context)
    {
        // Just in case, we'll try to hide all notifications

        final String notificationManagerService = Context.NOTIFICATION_SERVICE;
        // Cancels the phone battery notification, the wearable copy posted with id 2 and the
        // firmware update notification.
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(notificationManagerService);

        // First notification id
        notificationManager.cancel(UNIQUE_NOTIFICATION_ID_WITHIN_APP);

        // Wearable copy notification id
        notificationManager.cancel(2);

        // Firmware update notification id
        notificationManager.cancel(FirmwareUpdateNotification.UNIQUE_NOTIFICATION_ID_WITHIN_APP);
    }

    private void putUpNotification(Context context,
                                   String bluetoothDeviceName,
                                   int levelInPercent,
                                   boolean isCharging,
                                   int talkTimeInMinutes, String headsetMacAddress)
    {
        int iconResourceId;
        String textToDisplay;

        final BatteryNotificationsPersistence persistenceInterface = BatteryNotificationsPersistence.getInstance();

        if (!persistenceInterface.areEnabled(context, headsetMacAddress))
        {
            LogUtilities.w(this, "putOutNotification() : The notifications are disabled. Exiting.");
        }

        // Only exactly 100 counts as full. A full battery never gets the low-battery text, even
        // with 30 minutes or less of talk time.
        boolean batteryIsFull = levelInPercent == MAXIMUM_BATTERY_LEVEL;

        // Get real talk time, after changing the sign to positive if it's negative.
        int realTalkTimeInMinutes = talkTimeInMinutes < 0 ? -talkTimeInMinutes : talkTimeInMinutes;

        // The sign is ignored for the low test, so both 20 and -20 count as low battery.
        if (realTalkTimeInMinutes <= TALK_TIME_IN_MINUTES_WHEN_LOW_BATTERY &&
            ! batteryIsFull )
        {
            // We don't try to display any number of hours or minutes, just "low battery"

            LogUtilities.v(this, "Battery low: Talk time is " + realTalkTimeInMinutes + " minutes. Headset: " + bluetoothDeviceName);

            // We're priming the list with a low value, so we have the next list entry
            // for the one bar.
            textToDisplay = context.getString(R.string.notifications_LowBattery);

            if (isCharging)
                iconResourceId  = CHARGING_ICONS[0];
            else
                iconResourceId  = BATTERY_ICONS [0];
        }
        else
        {
            // Always 1 to 4, so index 0 of the icon arrays is never picked in this branch.
            final int NUMBER_OF_BARS = BatteryBarsUtility.getNumberOfBatteryBars(levelInPercent);

            if (isCharging)
                iconResourceId  = CHARGING_ICONS[NUMBER_OF_BARS];
            else
                iconResourceId  = BATTERY_ICONS [NUMBER_OF_BARS];


            // A negative talk time selects the "less than" message.
            int resourceIdToUse;

            // For example, -135 picks the "less than" text and shows 2 hours and 15 minutes. 135
            // shows the same numbers with the plain text.
            if (talkTimeInMinutes < 0)
            {
                resourceIdToUse     = R.string.headset_battery_level_lt;
                realTalkTimeInMinutes = -talkTimeInMinutes;
            }
            else
            {
                resourceIdToUse     = R.string.headset_battery_level;
            }


            final int talkTimeInHours = realTalkTimeInMinutes / MINUTES_PER_HOUR;
            final int remainingMinutes = realTalkTimeInMinutes % MINUTES_PER_HOUR;

            // Hours are passed as argument 0 and minutes as argument 1 of the string resource.
            textToDisplay = MessageFormat.format(context.getString(resourceIdToUse), talkTimeInHours, remainingMinutes);
        }

        final String tickerText  = textToDisplay;
        final CharSequence contentTitle = bluetoothDeviceName;

        // Associate the notification to the intent
        final Intent notificationIntent = new Intent(context, MainFragmentActivity.class);
        // Uses a different action from the firmware update intent. Both use request code 0, so the
        // action is what keeps the two PendingIntents apart.
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        // Phone specific notification
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(iconResourceId)
                        .setContentText(tickerText)
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(true)
                        .setGroup("GROUP")
                        .setGroupSummary(true);

        // Wearable specific notification
        NotificationCompat.Builder notificationBuilderForWearOS =
                new NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setSmallIcon(iconResourceId)
                        .setContentText(tickerText)
                        .setWhen(System.currentTimeMillis())
                        .setOngoing(false)
                        .setGroup("GROUP")
                        .setGroupSummary(false);

        PendingIntent launchAppIntent = PendingIntent.getActivity(context,
                                                                  0,
                                                                  notificationIntent,
                                                                  PendingIntent.FLAG_IMMUTABLE);

          // The phone copy is ongoing and is the group summary, so the user cannot swipe it away.
          // The wearable copy is a dismissible child of the same group.
          notificationBuilder.setContentIntent(launchAppIntent);
          notificationBuilder.setContentTitle(contentTitle);

        notificationBuilderForWearOS.setContentIntent(launchAppIntent);
        notificationBuilderForWearOS.setContentTitle(contentTitle);

        // Clears the earlier battery notifications first, leaving a pending firmware update
        // notification in place.
        NotificationManagerCompat.from(context).cancel(UNIQUE_NOTIFICATION_ID_WITHIN_APP);
        NotificationManagerCompat.from(context).cancel(2);
  
        // Get an instance of the NotificationManager service for phone notifications
        NotificationManagerCompat  notificationManagerCompat = NotificationManagerCompat.from(context);
        // From Android 8 a notification without an existing channel is dropped.
        notificationManagerCompat.createNotificationChannel(new NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(context.getString(R.string.battery_notification_channel_name)).build());
        // Build the notification and issues it with notification manager.
        Notification phoneNotification =  notificationBuilder.build();
        // Reusing id 1 replaces the previous phone notification instead of stacking a new one.
        notificationManagerCompat.notify(UNIQUE_NOTIFICATION_ID_WITHIN_APP, phoneNotification);

        Notification wearableNotification = notificationBuilderForWearOS.build();
        // Build the notification and issues it with notification manager.
        notificationManagerCompat.notify(2, wearableNotification);
    }
}

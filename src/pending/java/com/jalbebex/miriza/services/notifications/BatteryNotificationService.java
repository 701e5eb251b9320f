/*
 * Hosts the phone battery notification as a foreground service under
 * BatteryNotificationsUtility.UNIQUE_NOTIFICATION_ID_WITHIN_APP. Callers use start, which carries
 * the built notification in the NOTIFICATION_EXTRA intent extra. When the service is not running,
 * start launches it, onCreate puts up a blank placeholder and onStartCommand swaps in the real
 * notification. When it is running, start posts the notification directly under the same id. stop
 * ends the service, and onDestroy removes the notification along with it.
 */
package com.jalbebex.miriza.services.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import androidx.annotation.Nullable;

import com.jalbebex.miriza.R;

/**
 * This class will display the notification and will always stay as foreground using the system's notification channels
 */

public class BatteryNotificationService extends Service {

    public static final String NOTIFICATION_EXTRA =
            "com.jalbebex.miriza.NOTIFICATION_EXTRA";

    /**
     * Process-wide flag set in onCreate and cleared in onDestroy; start uses it to choose between
     * updating the notification and starting the service.
     */
    private static boolean isServiceRunning = false ;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isServiceRunning = true;

        Notification.Builder phoneNotificationBuilder;
        if (Build.VERSION.SDK_INT >= 26) {
            phoneNotificationBuilder = new Notification.Builder(this, BatteryNotificationsUtility.NOTIFICATION_CHANNEL_ID);
        } else {
            //noinspection deprecation
            phoneNotificationBuilder = new Notification.Builder(this);
        }

        phoneNotificationBuilder.setWhen(System.currentTimeMillis()).setOngoing(true)
                .setGroup("GROUP").setGroupSummary(true);
        String NOTIFICATION_CHANNEL_DESC = getString(R.string.battery_notification_channel_desc);
        String NOTIFICATION_CHANNEL_NAME = getString(R.string.battery_notification_channel_name);


        // The channel has to exist before startForeground posts to it on API 26 and later;
        // creating an existing channel id again does not duplicate it.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(BatteryNotificationsUtility.NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);

            // Configure the notification channel.
            channel.setDescription(NOTIFICATION_CHANNEL_DESC);
            channel.setShowBadge(false);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
        }

        // Calling startForeground here, before any intent arrives, meets the deadline that
        // startForegroundService imposes on API 26 and later.
        startForeground(BatteryNotificationsUtility.UNIQUE_NOTIFICATION_ID_WITHIN_APP,
                phoneNotificationBuilder.build());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            Notification notification = intent.getParcelableExtra(NOTIFICATION_EXTRA);
            startForeground(BatteryNotificationsUtility.UNIQUE_NOTIFICATION_ID_WITHIN_APP, notification);
        }
        // START_NOT_STICKY keeps the system from recreating the service with a null intent after
        // it is killed.
        return START_NOT_STICKY;
    }

    public static void start(final Context context, final Intent intent) {

        intent.setClass(context, BatteryNotificationService.class);

        // While the service runs, posting under the same id replaces the foreground notification
        // without sending another start command.
        if (isServiceRunning) {
            Notification notification = intent.getParcelableExtra(NOTIFICATION_EXTRA);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.notify(BatteryNotificationsUtility.UNIQUE_NOTIFICATION_ID_WITHIN_APP, notification);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    public static void stop(Context context) {
        Intent intent = new Intent(context, BatteryNotificationService.class);
        context.stopService(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isServiceRunning = false ;

        // Passing true removes the foreground notification when the service stops.
        stopForeground(true);
    }
}

/*
 * Posts or removes a single high-priority notification that names a connected headset. Each intent
 * is handled on the IntentService worker thread: an ENTERPRISE_HEADSET_DISMISS_NOTIFICATION action
 * cancels the notification, and any other action stores the HEADSET_NAME extra in headsetName and
 * then posts. Posting first registers the channel, then builds the notification, whose tap intent
 * reopens MainFragmentActivity with the dismiss action and the same headset name. Both paths use
 * the fixed id UNIQUE_NOTIFICATION_ID_WITHIN_APP, so a new post replaces the previous one and a
 * cancel clears whichever one is shown.
 */
package com.jalbebex.miriza.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;

public class EnterpriseNotificationService extends IntentService {

    public static final String HEADSET_NAME = "headset_name";
    public static final int UNIQUE_NOTIFICATION_ID_WITHIN_APP = 4;
    public static final String ENTERPRISE_HEADSET_CONNECTED_ACTION = "com.jalbebex.miriza.MainFragmentActivity";
    public static final String HEADSET_DISPLAY_NAME_EXTRA = "com.jalbebex.miriza.HeadsetDisplayName";
    public static final String ENTERPRISE_HEADSET_DISMISS_NOTIFICATION = "com.jalbebex.miriza.DismissNotification";
    public static final String NOTIFICATION_CHANNEL_ID = "com.jalbebex.miriza.enterprise_notifications";

    /**
     * Set by extractDataFromIntent before sendNotification runs; createNotification and
     * createIntent both read it, so posting relies on that order.
     */
    private String headsetName;

    public EnterpriseNotificationService() {
        super(EnterpriseNotificationService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        if (intent.getAction().equals(ENTERPRISE_HEADSET_DISMISS_NOTIFICATION)) {
            dismissNotification();
        } else {
            extractDataFromIntent(intent);
            sendNotification();
        }
    }

    /**
     * Uses request code 0 with FLAG_UPDATE_CURRENT, so every post reuses one PendingIntent and
     * overwrites its headset name extra with the latest value; FLAG_IMMUTABLE stops the receiving
     * side from changing it.
     */
    private PendingIntent createIntent() {
        final Intent intentToOpenApplication = new Intent(ApplicationObject.getAppInstance(), MainFragmentActivity.class);
        intentToOpenApplication.setAction(ENTERPRISE_HEADSET_DISMISS_NOTIFICATION);
        intentToOpenApplication.putExtra(HEADSET_NAME, headsetName);
        // SINGLE_TOP delivers the intent to an existing MainFragmentActivity at the top of the
        // stack instead of starting another copy.
        intentToOpenApplication.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentToOpenApplication.addCategory(Intent.CATEGORY_LAUNCHER);
        return PendingIntent.getActivity(ApplicationObject.getAppInstance(), 0, intentToOpenApplication,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private Notification createNotification() {
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setContentTitle(MasterListUtilities.getString(R.string.firmware_update_notification_title))
                .setContentText(String.format(MasterListUtilities.getString(R.string.enterprise_new_headset_connected), headsetName.toUpperCase()))
                .setSmallIcon(R.drawable.ic_stat_notify_logo)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false)
                .setContentIntent(createIntent());
        // On Android 8 and later the channel created in sendNotification sets the importance; this
        // priority affects older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        }

        return notificationBuilder.build();
    }

    private void dismissNotification() {
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ApplicationObject.getAppInstance());
        notificationManagerCompat.cancel(UNIQUE_NOTIFICATION_ID_WITHIN_APP);
    }

    private void sendNotification() {
        final NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(ApplicationObject.getAppInstance());
        // From Android 8 a notification without an existing channel is dropped.
        notificationManagerCompat.createNotificationChannel(new NotificationChannelCompat.Builder(NOTIFICATION_CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(getString(R.string.enterprise_new_headset_connected_title)).build());
        // Notifying with an id already in use replaces that notification rather than adding a
        // second one.
        notificationManagerCompat.notify(UNIQUE_NOTIFICATION_ID_WITHIN_APP, createNotification());
    }

    private void extractDataFromIntent(final Intent intent) {
        headsetName = intent.getStringExtra(HEADSET_NAME);
    }
}

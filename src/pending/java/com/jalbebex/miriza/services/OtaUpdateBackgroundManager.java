/*
 * Checks for firmware updates after a headset connects, and posts a system notification when it
 * finds a version not yet shown for that device. onHeadsetConnected schedules registration with
 * OTA two seconds later. A disconnect or newer connect in between replaces mRegisterTimer, which
 * makes the pending task skip; the task checks this under the same lock. The update callback
 * compares the first offered version with the versions already stored for the Bluetooth address,
 * stores it, and notifies unless an update is in progress. onHeadsetDisconnected unregisters the
 * callback and removes the notification.
 */
package com.jalbebex.miriza.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jalbebex.dfulib.api.callback.HasUpdateCallBack;
import com.jalbebex.dfulib.api.model.UpdatePackage;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.storage.FirmwareUpdatePersistence;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.log.LogUtilities;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Encapsulates the logic necessary to respond to headset connections and disconnections and
 * 1) check for firmware updates
 * 2) show a notification to the user if an update is available
 */

public class OtaUpdateBackgroundManager {
    /**
     * Channel ID used both when building the notification and when creating the channel on API 26
     * and later.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.jalbebex.miriza" + ".firmware_available_notifications";
    /**
     * Fixed ID, so a new update notification replaces the previous one and
     * dismissUpdateAvailableNotification can cancel it.
     */
    private static final int UPDATE_AVAILABLE_NOTIFICATION_ID = 101;

    private Context mContext;
    private OTA mOta;
    private HasUpdateCallBack mHasUpdateCallback;
    /**
     * Timer of the most recent connect; the delayed task proceeds only while this still refers to
     * its own timer, and a disconnect sets it to null.
     */
    private Timer mRegisterTimer;

    public OtaUpdateBackgroundManager(Context context, OTA ota) {
        mContext = context;
        mOta = ota;
    }

    /**
     * Synchronized on the manager, like the disconnect handler and the task's inner block, so
     * mRegisterTimer and mHasUpdateCallback only change under one lock.
     */
    public synchronized void onHeadsetConnected(final Headset headset, final BluetoothDevice bluetoothDevice) {
        // Register for updates after a short delay following the connection
        final Timer timer = new Timer();
        mRegisterTimer = timer;
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Cancelling the one-shot timer from inside its own task lets the timer's thread
                // end after this run.
                timer.cancel();
                LogUtilities.d(this, "onHeadsetConnected timer task");
                // After the delay, registration happens only if a headset is still connected and
                // this device still matches the headset's runtime device, and no disconnect came since.
                synchronized (OtaUpdateBackgroundManager.this) {
                if (mRegisterTimer == timer && ApplicationObject.getAppInstance().getConnectedHeadset() != null) {
                    if (headset.getRuntimeStateBean() != null && bluetoothDevice.equals(headset.getRuntimeStateBean().getBluetoothDeviceObject())) {
                        LogUtilities.d(this, "mOta.registerForUpdate");

                        // One callback is created per connection and reused by later registrations
                        // until a disconnect clears it; that same object is later passed to
                        // unregisterFromUpdate.
                        if (mHasUpdateCallback == null) {
                            mHasUpdateCallback = new HasUpdateCallBack() {


                                @Override
                                public void onResponse(boolean hasUpdate, List<UpdatePackage> updates) {
                                    if (hasUpdate && updates != null && updates.size() > 0) {
                                        // Both stored versions are keyed by Bluetooth address, so
                                        // each headset keeps its own record of what was already
                                        // presented.
                                        String presentedNotificationVersion = FirmwareUpdatePersistence.getLastVersionForPresentedNotification(mContext, bluetoothDevice.getAddress());
                                        String presentedDialogVersion = FirmwareUpdatePersistence.getLastVersionForPresentedDialog(mContext, bluetoothDevice.getAddress());

                                        // Only the first package's version is compared.
                                        String newVersion = updates.get(0).getVersion();
                                        // For example, if the dialog already showed 2.1 and the
                                        // notification showed 2.0, an offered 2.1 is skipped,
                                        // while 2.2 is stored and notified.
                                        if (!newVersion.equals(presentedDialogVersion) && !newVersion.equals(presentedNotificationVersion)) {
                                            // The version is stored before the notification call,
                                            // so it counts as presented even when
                                            // showFirmwareUpdateAvailableNotification posts
                                            // nothing because an update is in progress.
                                            FirmwareUpdatePersistence.storeLastVersionForPresentedNotification(mContext, bluetoothDevice.getAddress(), newVersion);
                                            showFirmwareUpdateAvailableNotification(headset);
                                        }
                                    }
                                }

                                @Override
                                public void onResponseError(String message) {

                                }
                            };
                        }

                        // Runs on the timer's thread while holding the manager's lock.
                        mOta.registerForUpdate(headset, mHasUpdateCallback);
                    }
                }
                }
            }
        };
        // Delay in milliseconds before the registration checks run.
        timer.schedule(task, 2000);
    }

    public synchronized void onHeadsetDisconnected() {
        // Passes whatever callback is current; this is null if no delayed registration has created
        // one since the last disconnect.
        mOta.unregisterFromUpdate(mHasUpdateCallback);
        dismissUpdateAvailableNotification();
        mHasUpdateCallback = null;
        // Clearing the timer makes a still-pending task from the last connect skip registration.
        mRegisterTimer = null;
    }

    private void showFirmwareUpdateAvailableNotification(Headset headset) {
        // Nothing is posted while OTA reports an update in progress.
        if (!mOta.isUpdateInProgress()) {
            Intent notificationIntent = new Intent(mContext, MainFragmentActivity.class);
            notificationIntent.setAction("com.jalbebex.miriza.ota_update");
            // Delivers the action to an existing MainFragmentActivity at the top of its task
            // instead of starting another instance.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            String text = MasterListUtilities.getString(R.string.firmware_update_available_notification);
            text = String.format(text, headset.getDisplayName());
            buildNotification(notificationIntent, UPDATE_AVAILABLE_NOTIFICATION_ID, text);
        }
    }

    private void buildNotification(Intent notificationIntent, int id, String text) {
        String NOTIFICATION_CHANNEL_NAME = mContext.getString(R.string.update_available_notification_channel_name);
        String NOTIFICATION_CHANNEL_DESC = mContext.getString(R.string.update_available_notification_channel_desc);
        // FLAG_IMMUTABLE keeps whoever fires this PendingIntent from altering the wrapped intent.
        PendingIntent intent = PendingIntent.getActivity(mContext, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder notificationBuilder;
        // The channel-aware builder exists only from API 26; older versions use the
        // single-argument builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = new Notification.Builder(mContext, NOTIFICATION_CHANNEL_ID);
        } else {
            notificationBuilder = new Notification.Builder(mContext);
        }
        notificationBuilder
                .setSmallIcon(R.drawable.ic_stat_notify_logo)
                .setContentTitle(MasterListUtilities.getString(R.string.firmware_update_notification_title))
                .setContentText(text)
                .setAutoCancel(true)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentIntent(intent);

        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one again with the same ID does not add a
        // duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);
            channel.setDescription(NOTIFICATION_CHANNEL_DESC);
            manager.createNotificationChannel(channel);
        }
        // Posting with the same ID replaces any earlier update notification.
        manager.notify(id, notificationBuilder.build());
    }

    /**
     * Public, so callers other than the disconnect handler can remove the notification; cancelling
     * an ID that has nothing posted has no effect.
     */
    public void dismissUpdateAvailableNotification() {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(UPDATE_AVAILABLE_NOTIFICATION_ID);
    }
}

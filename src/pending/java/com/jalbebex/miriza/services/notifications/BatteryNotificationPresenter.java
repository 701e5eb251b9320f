/*
 * Turns headset battery reports from two sources, XEvent battery events and PDP runtime state,
 * into calls to BatteryNotificationsUtility.onHeadsetBatteryEvent, which posts or refreshes the
 * notification. Both entry points read the percentage, charging state, talk time and Bluetooth
 * name and address, and replace the name with the display name of the first matching master-list
 * headset. They then decide whether this app shows the notification, sharing that duty with two
 * other packages detected through the running-service list; the PDP path also shows it on certain
 * OS versions regardless. onHeadsetDisconnected removes the notification.
 */
package com.jalbebex.miriza.services.notifications;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import com.jalbebex.appcore.bluetooth.beans.RuntimeHeadsetStateBean;
import com.jalbebex.appcore.service.bluetooth.plugins.xevent.events.BatteryEvent;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.utilities.general.Constants;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;

import java.util.List;

public class BatteryNotificationPresenter {

    private Context mContext;
    /**
     * Set on each shouldPresentNotification call; apart from that decision they are read only for
     * the log line in putUpPDPBatteryNotification.
     */
    private boolean mFindMyHeadsetRunning;
    private boolean mIONRunning;
    private static final String FIND_MY_HEADSET_PACKAGE_NAME = "com.jalbebex.findmyheadset";
    private static final String HEADSET_BATTERY_METER_PACKAGE_NAME = "com.jalbebex.widget.ion";
    private BatteryNotificationsUtility batteryNotificationsUtility = new BatteryNotificationsUtility();
    private String[] mSamsungGalaxyS4Models;

    public BatteryNotificationPresenter(Context context) {
        mContext = context;
    }

    public void onHeadsetDisconnected () {
        batteryNotificationsUtility.onHeadsetDisconnected(mContext);
    }

    /**
     * Sends the XEvent message to our BatteryNotificationUtility class to update the battery status
     * in the status bar.
     *
     * @param batteryEvent An instance of the XEvent class that gives us access to all battery
     *                     parameters
     */
    public void putUpXeventBatteryNotification(final BatteryEvent batteryEvent, final List<Headset> masterHeadsetList) {
        LogUtilities.d(this, "putUpXeventBatteryNotification");
        if (null == batteryEvent) {
            LogUtilities.e(this, "putUpBatteryNotification() : batteryEvent == null!");
        } else {
            int batteryLevel = batteryEvent.getLevel();
            int numberOfLevels = batteryEvent.getNumberOfLevels();
            int batteryPercentage = BatteryEvent.getBatteryPercentage(batteryLevel, numberOfLevels);
            boolean isCharging = batteryEvent.isCharging();
            // A negative talk time from the event flags lost accuracy, but its magnitude is still
            // used, so -45 gives 45 minutes with accuracy lost.
            boolean isAccuracyLost = (batteryEvent.getMinutesOfTalkTime() < 0);
            int talkTimeInMinutes = Math.abs(batteryEvent.getMinutesOfTalkTime());
            String deviceName = batteryEvent.getBluetoothDevice().getName();
            String headsetMacAddress = batteryEvent.getBluetoothDevice().getAddress();
            // The first headset whose isValidAndSetFriendlyName accepts the Bluetooth name
            // supplies the display name; with no list or no match, the Bluetooth name is kept.
            if (masterHeadsetList != null) {
                for (Headset h: masterHeadsetList) {
                    if (h.isValidAndSetFriendlyName(deviceName)) {
                        deviceName = h.getDisplayName();
                        break;
                    }
                }
            }
            LogUtilities.i(this, "putUpBatteryNotification(): is charging? " + isCharging
                    + ", talk time: " + talkTimeInMinutes
                    + " minutes, percentage: " + batteryPercentage
                    + "%, level: " + batteryLevel
                    + ", numLevels: " + numberOfLevels
                    + ", accuracy lost: " + isAccuracyLost
                    + ", headset: " + deviceName);

            if (shouldPresentNotification(talkTimeInMinutes)) {
                // The last argument re-reads the raw Bluetooth name because deviceName may now
                // hold the display name; the utility uses the raw name to check whether it is a
                // music headset.
                batteryNotificationsUtility.onHeadsetBatteryEvent(mContext, deviceName, batteryPercentage, isCharging, talkTimeInMinutes, headsetMacAddress, batteryEvent.getBluetoothDevice().getName());
            }
        }
    }

    /**
     * Sends the PDP message to our BatteryNotificationUtility class to update the battery status
     * in the status bar.
     *
     * @param batteryEvent An instance of the PDP class that gives us access to headset parameters
     */
    public void putUpPDPBatteryNotification(final RuntimeHeadsetStateBean batteryEvent, final List<Headset> masterHeadsetList, PDPDevice pdpDevice) {
        LogUtilities.d(this, "putUpPDPBatteryNotification Calbedor");
        if (null != pdpDevice) {

            int batteryPercentage = batteryEvent.getBatteryPercentage();

            boolean isCharging = batteryEvent.isCharging();

            int talkTimeInMinutes = batteryEvent.getTalkTimeInMinutes();

            String deviceName = pdpDevice.getBluetoothDevice().getName();
            String headsetMacAddress = pdpDevice.getBluetoothDevice().getAddress();
            if (masterHeadsetList != null) {
                for (Headset h: masterHeadsetList) {
                    if (h.isValidAndSetFriendlyName(deviceName)) {
                        deviceName = h.getDisplayName();
                        break;
                    }
                }
            }
            LogUtilities.i(this, "putUpBRBatteryNotification(): is charging? " + isCharging
                    + ", talk time: " + talkTimeInMinutes
                    + " minutes, percentage: " + batteryPercentage
                    + "%, headset: " + deviceName);

            // On versions matched by isProblematicOSVersion the notification is shown even while
            // the other apps run. Short-circuiting then skips shouldPresentNotification, so the
            // running flags logged next keep their values from an earlier call, or false if there
            // was none.
            if (isProblematicOSVersion() || shouldPresentNotification(talkTimeInMinutes)) {
                LogUtilities.i(this, "ION running: " + mIONRunning + ". FMHS running: " + mFindMyHeadsetRunning + ". Talk time in minutes: " + talkTimeInMinutes
                        + ". API version: " + Constants.CURRENT_API_VERSION);
                batteryNotificationsUtility.onHeadsetBatteryEvent(mContext, deviceName, batteryPercentage, isCharging, talkTimeInMinutes, headsetMacAddress, pdpDevice.getBluetoothDevice().getName());
            }
        }
    }

    /**
     * Neither package running always shows the notification; only FIND_MY_HEADSET_PACKAGE_NAME
     * running shows it at 30 minutes or less; only HEADSET_BATTERY_METER_PACKAGE_NAME running
     * shows it above 30 minutes; both running never shows it. For example, 20 minutes returns true
     * with only the first package running and false with only the second.
     */
    private boolean shouldPresentNotification(final int mintuesOfTalkTime) {
        // Share the notification duty with ION and Find My Headset when they are running
        mIONRunning = isServiceActive(HEADSET_BATTERY_METER_PACKAGE_NAME);
        mFindMyHeadsetRunning = isServiceActive(FIND_MY_HEADSET_PACKAGE_NAME);
        return ((!mIONRunning && !mFindMyHeadsetRunning)
                || (!mIONRunning && mFindMyHeadsetRunning && (mintuesOfTalkTime <= 30))
                || (mIONRunning && !mFindMyHeadsetRunning && (mintuesOfTalkTime > 30)));
    }

    /**
     * Examines no more than 100 running services and matches a service whose process name equals
     * the given package name exactly; the loop does not stop at the first match, which leaves the
     * result unchanged.
     */
    private boolean isServiceActive(final String servicePackageName) {
        boolean isServiceActive = false;
        final ActivityManager manager =
                (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> services =
                manager.getRunningServices(100);
        for (ActivityManager.RunningServiceInfo service : services) {
            if (servicePackageName.equals(service.process)) {
                isServiceActive = true;
            }
        }
        return isServiceActive;
    }

    /**
     * True when Constants.CURRENT_API_VERSION_CODE is below 11, when Constants.CURRENT_API_VERSION
     * is exactly "4.2" or "4.2.1", or when it is "4.2.2" and Build.MODEL contains any entry of the
     * model string array resource. For example, "4.2.2" on a model not in the array gives false.
     */
    private boolean isProblematicOSVersion() {
        boolean isProblematicSamsungGalaxyS4 = false;

        mSamsungGalaxyS4Models = mContext.getResources().getStringArray(R.array.samsung_galaxy_s4_models);

        // Check if it is a Samsung Galaxy S4 on Android 4.2.2
        if ("4.2.2".equals(Constants.CURRENT_API_VERSION)) {
            for (String s4Model : mSamsungGalaxyS4Models) {
                if (Build.MODEL.contains(s4Model)) {
                    isProblematicSamsungGalaxyS4 = true;
                    break;
                }
            }
        }

        return Constants.CURRENT_API_VERSION_CODE < 11 || "4.2".equals(Constants.CURRENT_API_VERSION) ||
                "4.2.1".equals(Constants.CURRENT_API_VERSION) || isProblematicSamsungGalaxyS4;
    }

}

/*
 * Tracks two kinds of per-headset firmware state. A failed-update marker is kept in the default
 * preferences under FIRMWARE_UPDATE_FAILED, an underscore and the device address, and only its
 * presence is checked. The recovery method removes that marker after confirming it exists.
 * Separately, a "firmware_request" preferences file keeps, for each address, the last firmware
 * version for which a dialog or a notification was presented. All writes use apply(), so they
 * finish asynchronously.
 */
package com.jalbebex.miriza.storage;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class FirmwareUpdatePersistence {

    private static final String DIALOG_FOR_HEADSET = "DIALOG_FOR_HEADSET";
    private static final String FIRMWARE_UPDATE_FAILED = "FIRMWARE_UPDATE_FAILED";
    private static final String NOTIFICATION_FOR_HEADSET = "NOTIFICATION_FOR_HEADSET";

    /**
     * A null device counts as not bricked; the stored value is the address itself, but only
     * whether the key exists decides the result.
     */
    public static boolean isHeadsetBricked(Context context, BluetoothDevice bluetoothDevice) {
        boolean isBricked = false;

        if (bluetoothDevice != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            String storedAddress =
                    sp.getString(FIRMWARE_UPDATE_FAILED + "_" + bluetoothDevice.getAddress(), null);
            isBricked = storedAddress != null;
        }

        return isBricked;
    }

    public static void storeBrickedHeadset(Context context, BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice != null) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            sp.edit().putString(FIRMWARE_UPDATE_FAILED + "_" + bluetoothDevice.getAddress(),
                    bluetoothDevice.getAddress()).apply();
        }
    }

    public static void removeBrickedHeadsetWhenRecovered(Context context,
            BluetoothDevice bluetoothDevice) {
        // Checking through isHeadsetBricked first means a null device or an absent marker skips
        // the edit, so getAddress() is never called on null.
        if (isHeadsetBricked(context, bluetoothDevice)) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            sp.edit().remove(FIRMWARE_UPDATE_FAILED + "_" + bluetoothDevice.getAddress()).apply();
        }
    }

    public static void storeLastVersionForPresentedNotification(Context context, String bluetoothAddress, String fwVersion) {
        SharedPreferences sp = context.getSharedPreferences("firmware_request", Context.MODE_PRIVATE);
        // Prefix and address are joined without an underscore here, unlike the failed-update key,
        // so the two key styles never collide.
        sp.edit().putString(NOTIFICATION_FOR_HEADSET + bluetoothAddress, fwVersion).apply();
    }

    public static String getLastVersionForPresentedNotification(Context context, String bluetoothAddress) {
        SharedPreferences sp = context.getSharedPreferences("firmware_request", Context.MODE_PRIVATE);
        return sp.getString(NOTIFICATION_FOR_HEADSET + bluetoothAddress, null);
    }

    public static void storeLastVersionForPresentedDialog(Context context,
            String bluetoothAddress, String fwVersion) {
        SharedPreferences sp = context.getSharedPreferences("firmware_request", Context.MODE_PRIVATE);
        sp.edit().putString(DIALOG_FOR_HEADSET + bluetoothAddress, fwVersion).apply();
        // Recording a dialog also records the same version for the notification, so
        // getLastVersionForPresentedNotification then returns this version as well.
        storeLastVersionForPresentedNotification(context, bluetoothAddress, fwVersion);
    }

    public static String getLastVersionForPresentedDialog(Context context,
            String bluetoothAddress) {
        SharedPreferences sp = context.getSharedPreferences("firmware_request", Context.MODE_PRIVATE);
        return sp.getString(DIALOG_FOR_HEADSET + bluetoothAddress, null);
    }
}

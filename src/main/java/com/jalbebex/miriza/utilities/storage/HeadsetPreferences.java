/*
 * Remembers the last firmware version per headset in the default shared preferences, keyed by
 * Bluetooth address.
 */
package com.jalbebex.miriza.utilities.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class HeadsetPreferences {

    static final String LAST_FIRMWARE = "last_firmware";

    public static void storeFirmwareVersion(Context c, int version, String bluetoothAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        // The prefix, an underscore and the address give each headset its own entry; the getter
        // must build the identical key.
        String key = LAST_FIRMWARE + "_" + bluetoothAddress;
        sp.edit().putInt(key, version).commit();
    }

    public static int getStoredFirmwareVersion(Context c, String bluetoothAddress) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(c);
        String key = LAST_FIRMWARE + "_" + bluetoothAddress;
        // 0 when this headset has no stored version.
        return sp.getInt(key, 0);
    }
}

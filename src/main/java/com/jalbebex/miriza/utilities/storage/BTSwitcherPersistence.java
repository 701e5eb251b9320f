/*
 * Keeps a map from Bluetooth device address to product name in a private preferences file; an
 * address never stored reads back as null.
 */
package com.jalbebex.miriza.utilities.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Saves the product name of bluetooth devices by address.
 */
public class BTSwitcherPersistence {

    private static final String PREF_NAME = "BT_SWITCHER_PREF";

    public static String getProductName(Context c, String deviceAddress) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return sharedPreferences.getString(deviceAddress, null); // no default since we'll check if it exists
    }

    public static void setProductName(Context c, String deviceAddress, String name) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // Writes unless the name is "Phone One", which is never stored, or is "None" while a name
        // already exists; e.g. stored "X" plus "None" keeps "X". name must be non-null.
        if (((sharedPreferences.getString(deviceAddress, null) == null) ||
                (!name.equalsIgnoreCase("None"))) &&
                (!name.equalsIgnoreCase("Phone One"))) {
            sharedPreferences.edit().putString(deviceAddress, name).commit();
        }
    }
}

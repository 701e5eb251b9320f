/*
 * Maps each Bluetooth address to a product name in a private preferences file, BT_SWITCHER_PREF;
 * the getter returns null for an unknown address.
 */
package com.jalbebex.miriza.storage;

import android.content.Context;
import android.content.SharedPreferences;

public class BTSwitcherPersistence {
    private static final String PREF_NAME = "BT_SWITCHER_PREF";

    public static String getProductName(Context context, String btAddress){
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(btAddress, null);
    }

    public static void setProductName(Context context, String btAddress, String productName){
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String prevProdName = prefs.getString(btAddress, null);
        // Both checks ignore case. "None" is skipped only once some name is already stored, so it
        // never replaces a known name, and "Phone One" is never stored. A null productName throws
        // here.
        if ((prevProdName != null && productName.equalsIgnoreCase("None")) ||
                productName.equalsIgnoreCase("Phone One")) {
            return;
        }
        prefs.edit().putString(btAddress, productName).commit();
    }
}

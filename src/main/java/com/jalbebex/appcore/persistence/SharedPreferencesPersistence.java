/*
 * Stores and reads app settings as key-value pairs by passing each call straight to the app's
 * default SharedPreferences for the given Context; the object keeps no state of its own, so any
 * Context of the app reaches the same store.
 */
package com.jalbebex.appcore.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * PersistenceInterface over the app's default shared preferences.
 */
public class SharedPreferencesPersistence implements PersistenceInterface {

    /**
     * Fetched anew on each call rather than cached, so the class needs no setup and works with
     * whatever Context the caller passes.
     */
    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    @Override
    public void putBoolean(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after a put sees the new value even before it is saved.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    @Override
    public int getInt(Context context, String key, int defValue) {
        return preferences(context).getInt(key, defValue);
    }

    @Override
    public void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    @Override
    public void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    @Override
    public String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    @Override
    public boolean contains(Context context, String key) {
        return preferences(context).contains(key);
    }

    @Override
    public void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }

    @Override
    public void putLong(Context context, String key, long value) {
        preferences(context).edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(Context context, String key, long defValue) {
        return preferences(context).getLong(key, defValue);
    }
}

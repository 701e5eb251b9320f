/*
 * Stores the library's values in one private shared preferences file behind a single shared
 * instance. Each read opens the file through the Context the caller passes and returns the given
 * default when the key is absent. Each write or remove is a one-key edit committed with apply.
 */
package com.jalbebex.fmhs.utilities.persistence;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the library's values in its own shared preferences file.
 */
public class PersistenceHelper {
    private static final String PREFERENCES_NAME = "fmhs_preferences";
    private static final PersistenceHelper sInstance = new PersistenceHelper();

    public static PersistenceHelper get() {
        return sInstance;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk later, so a read right after
     * a put already sees the new value.
     */
    public void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public void putInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public void remove(Context context, String key) {
        preferences(context).edit().remove(key).apply();
    }
}

/*
 * Declares a key-value store for boolean, int, long and String values that takes a Context on
 * every call, with typed getters that each take a default value argument, plus a presence check
 * and removal by key.
 */
package com.jalbebex.appcore.persistence;

import android.content.Context;

/**
 * Generic persistence interface.
 */
public interface PersistenceInterface {
    boolean getBoolean(Context context, String key, boolean defValue);
    void putBoolean(Context context, String key, boolean value);
    
    int getInt(Context context, String key, int defValue);
    void putInt(Context context, String key, int value);

    void putString(Context context, String key, String value);
    String getString(Context context, String key, String defValue);
    
    boolean contains(Context context, String key);
    void remove(Context context, String key);

    void putLong(Context context, String key, long value);
    long getLong(Context context, String key, long defValue);
}

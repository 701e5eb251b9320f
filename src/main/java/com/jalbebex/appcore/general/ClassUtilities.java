package com.jalbebex.appcore.general;

import android.util.Log;

/**
 * Reflection helpers.
 */
public class ClassUtilities {

    private static final String TAG = ClassUtilities.class.getSimpleName();

    /**
     * A new instance of the class made with its no-argument constructor, or null when it can't be
     * made.
     */
    public static Object fromClass(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e(TAG, "Could not instantiate " + clazz, e);
            return null;
        }
    }
}

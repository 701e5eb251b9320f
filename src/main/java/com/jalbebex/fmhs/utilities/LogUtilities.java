/*
 * Thin wrappers over Android Log that build each tag from the class of the passed object, prefixed
 * with FMHS_, and write only while the debug flag is set, which it always is here.
 */
package com.jalbebex.fmhs.utilities;

import android.util.Log;

public class LogUtilities {

    private static final String APP_TAG = "FMHS_";
    private static final boolean mDebug = true;

    public static String getGlobalTagPrefix() {
        return APP_TAG;
    }

    public static String getTag(Object object) {
        // The tag comes from the argument's class, not its value: passing the String TAG gives
        // FMHS_String.
        String tagName = object.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the last dot segment of the full name is
        // used, e.g. com.a.Outer$1 gives Outer$1.
        if (tagName == null || tagName.isEmpty()) {
            String[] path = object.getClass().getName().split("\\.");
            tagName = path[path.length - 1];
        }
        return getGlobalTagPrefix() + tagName;
    }

    public static void d(Object object, String string) {
        if (mDebug) {
            Log.d(getTag(object), string);
        }
    }

    public static void i(Object object, String string) {
        if (mDebug) {
            Log.i(getTag(object), string);
        }
    }

    public static void w(Object object, String string) {
        if (mDebug) {
            Log.w(getTag(object), string);
        }
    }

    public static void e(Object object, String string) {
        if (mDebug) {
            Log.e(getTag(object), string);
        }
    }

    public static void v(Object object, String string) {
        if (mDebug) {
            Log.v(getTag(object), string);
        }
    }


    public static void w(Object object, String string, Throwable tr) {
        if (mDebug) {
            Log.w(getTag(object), string, tr);
        }
    }

    public static void e(Object object, String string, Throwable tr) {
        if (mDebug) {
            Log.e(getTag(object), string, tr);
        }
    }
}

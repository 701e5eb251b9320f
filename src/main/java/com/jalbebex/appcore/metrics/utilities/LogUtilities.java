/*
 * Thin wrappers over Android's Log that derive a tag from the caller and forward each message at
 * the chosen level. Because the debug flag is a constant true, every call is forwarded.
 */
package com.jalbebex.appcore.metrics.utilities;

import android.util.Log;

public class LogUtilities {

    private static final String APP_TAG = "ANALYTICS_";
    private static final boolean mDebug = true;

    public static String getGlobalTagPrefix() {
        return APP_TAG;
    }

    public static void d(Object object, String msg) {
        if (mDebug) {
            Log.d(getTag(object), msg);
        }
    }

    // Strings are used as the tag directly; other objects get the prefixed class name
    public static String getTag(Object object) {
        // A null object throws a NullPointerException at getClass, because instanceof is false for
        // null.
        String tag;

        if (object instanceof String) {
            tag = (String) object;
        }
        else {
            tag = object.getClass().getSimpleName();
            // getSimpleName is empty for anonymous classes. The fallback takes the last dotted
            // segment of the full name, so pkg.Outer$1 gives Outer$1, which becomes
            // ANALYTICS_Outer$1.
            if (tag == null || tag.isEmpty()) {
                String[] nameTab = object.getClass().getName().split("\\.");
                tag = nameTab[nameTab.length-1];
            }

            // Only class-derived tags get the prefix; FlurryEvent.toMap passing a FirstLaunch logs
            // under ANALYTICS_FirstLaunch.
            tag = getGlobalTagPrefix() + tag;
        }

        return tag;
    }

    public static void i(Object object, String msg) {
        if (mDebug) {
            Log.i(getTag(object), msg);
        }
    }

    public static void w(Object object, String msg) {
        if (mDebug) {
            Log.w(getTag(object), msg);
        }
    }

    public static void e(Object object, String msg) {
        if (mDebug) {
            Log.e(getTag(object), msg);
        }
    }

    public static void v(Object object, String msg) {
        if (mDebug) {
            Log.v(getTag(object), msg);
        }
    }

    public static void w(Object object, String msg, Throwable throwable) {
        if (mDebug) {
            Log.w(getTag(object), msg, throwable);
        }
    }

    public static void e(Object object, String msg, Throwable throwable) {
        if (mDebug) {
            Log.e(getTag(object), msg, throwable);
        }
    }

}

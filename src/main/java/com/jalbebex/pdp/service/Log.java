package com.jalbebex.pdp.service;

/**
 * Logging of the PDP library, handed on to android.util.Log. A tag that is not a String (a
 * caller passing itself) logs under its class name.
 */
public class Log {

    private static String tag(Object tag) {
        return tag instanceof String ? (String) tag : tag.getClass().getSimpleName();
    }

    public static void d(Object tag, String msg) {
        android.util.Log.d(tag(tag), msg);
    }

    public static void d(Object tag, String msg, Throwable tr) {
        android.util.Log.d(tag(tag), msg, tr);
    }

    public static void i(Object tag, String msg) {
        android.util.Log.i(tag(tag), msg);
    }

    public static void w(Object tag, String msg) {
        android.util.Log.w(tag(tag), msg);
    }

    public static void w(Object tag, String msg, Throwable tr) {
        android.util.Log.w(tag(tag), msg, tr);
    }

    public static void e(Object tag, String msg) {
        android.util.Log.e(tag(tag), msg);
    }

    public static void e(Object tag, String msg, Throwable tr) {
        android.util.Log.e(tag(tag), msg, tr);
    }
}

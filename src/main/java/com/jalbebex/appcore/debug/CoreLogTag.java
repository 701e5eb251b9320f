/*
 * Static helpers that write to the Android log under a tag derived from the given object's class,
 * so callers pass the object instead of a tag string.
 */
package com.jalbebex.appcore.debug;

import android.util.Log;

public class CoreLogTag {

  private final static String CORE_LOG_TAG = "Core";

  public static String getGlobalTagPrefix() {
    return CORE_LOG_TAG;
  }

  /**
   * The prefix and class name are joined with no separator: an Analytics instance gives the tag
   * CoreAnalytics, and an anonymous class has an empty simple name, so it gives just Core.
   */
  public static String getTag(Object object) {
    return getGlobalTagPrefix() + object.getClass().getSimpleName();
  }

  public static void d(Object object, String message) {
    Log.d(getTag(object), message);
  }

  public static void i(Object object, String message) {
    Log.i(getTag(object), message);
  }

  public static void w(Object object, String message) {
    Log.w(getTag(object), message);
  }

  public static void e(Object object, String message) {
    Log.e(getTag(object), message);
  }

  public static void v(Object object, String message) {
    Log.v(getTag(object), message);
  }

  public static void w(Object object, String message, Throwable throwable) {
    Log.w(getTag(object), message, throwable);
  }

  public static void e(Object object, String message, Throwable throwable) {
    Log.e(getTag(object), message, throwable);
  }

}

package com.jalbebex.miriza.utilities.log;

import android.util.Log;

import com.jalbebex.miriza.utilities.properties.HubConfiguration;

/**
 * All application logging goes through this class.
 *
 */
public class LogUtilities {

	private final static String APP_TAG = "PLTHub_";
	
	/**
	 * Read once when the class loads, so later changes to the debug setting do not affect these
	 * methods.
	 */
	private static final boolean mDebug = HubConfiguration.isDebug();
	
	/**
	 * Gets the application common tag prefix
	 * 
	 * @return String tag, application common prefix
	 */
	public static String getGlobalTagPrefix() {

		return APP_TAG;
	}
	
	/**
	 * Gets the application global tag e.g. "PLTHub_ClassName"
	 * 
	 * @param object - object
	 * @return String - Tag
	 */
	public static String getTag(Object object) {
		
		// A null object throws NullPointerException here. Anonymous classes have an empty simple
		// name, which is handled by the fallback below.
		String tag = object.getClass().getSimpleName();
		
		// A String argument is used as the tag itself, so d("Foo", msg) logs under "PLTHub_Foo".
		if (object instanceof String){
			tag = (String)object;
		} else if ((tag == null) || (tag.isEmpty())){
			tag = object.getClass().getName();
			// Splits on a literal dot. For example, "a.b.Outer$1" gives "Outer$1".
			String[] fragments = tag.split("\\.");

			tag = fragments[fragments.length - 1];
		}
		
		return getGlobalTagPrefix() + tag;
	}
	
	/**
	 * Log method call logging
	 * 
	 * @param object - Object
	 * @param message - Message
	 */
	public static void d(Object object, String message) {
		
		// Every level, errors included, is dropped when debug is off.
		if(mDebug)
			Log.d(getTag(object), message);
	}
	
	/**
	 * Log method call logging
	 * 
	 * @param object - Object
	 * @param message - Message
	 */
	public static void i(Object object, String message) {
		
		if(mDebug)
			Log.i(getTag(object), message);
	}

	
	/**
	 * Log method call logging
	 * 
	 * @param object - Object
	 * @param message - Message
	 */
	public static void w(Object object, String message) {
		
		if(mDebug)
			Log.w(getTag(object), message);
	}
	
	/**
	 * Log method call logging
	 * 
	 * @param object - Object
	 * @param message - Message
	 */
	public static void e(Object object, String message) {
		
		if(mDebug)
			Log.e(getTag(object), message);
	}
	
	/**
	 * Log method call logging
	 * 
	 * @param object - Object
	 * @param message - Message
	 */
	public static void v(Object object, String message) {
		
		if(mDebug)
			Log.v(getTag(object), message);
	}
	
	/**
	 * Log method call logging
	 * 
	 * @param object - Object
	 * @param message - Message
	 * @param tr - Throwable
	 */
	public static void w(Object object, String message, Throwable tr) {
		
		if(mDebug)
			Log.w(getTag(object), message, tr);
	}

	/**
	 * Log method call logging
	 * 
	 * @param object - Object
	 * @param message - Message
	 * @param tr - Throwable
	 */
	public static void e(Object object, String message, Throwable tr) {
		
		if(mDebug)
			Log.e(getTag(object), message, tr);
	}
}

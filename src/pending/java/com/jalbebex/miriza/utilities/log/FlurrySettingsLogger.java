package com.jalbebex.miriza.utilities.log;

import android.util.Log;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.Settings;

import java.util.Arrays;

/**
 * Class designed to support metrics data submission.
 *
 */
public class FlurrySettingsLogger {

	public static final String TAG = FlurrySettingsLogger.class.getSimpleName();
	
	// List of all settings in current setting view
	private String[] flurrySettings;
	
	// Disable/enable logging here
	private boolean loggingEnabled = true;

	/**
	 * Initialize the logger with new list of settings. 
	 */
	public void initializeLogger(String[] settingNames) {
		flurrySettings = new String[0];
		// The array is copied, so later changes to the caller's array do not change the names
		// logged here. A null argument throws NullPointerException.
		flurrySettings = Arrays.copyOf(settingNames, settingNames.length);
	}
	
	/**
	 * Log single setting report.
	 */
	public void logSettingExecution(int settingPosition, boolean newValue) {
		if (loggingEnabled) {
			// initializeLogger must be called first, because flurrySettings is null until then.
			// Positions outside 0..length-1 are logged rather than thrown.
			if (settingPosition >= 0 && settingPosition < flurrySettings.length) {
				// Get setting name for the given position
				String settingName = flurrySettings[settingPosition];
				
				// Setting object will be used to log metrics data
				Settings settings = new Settings();
				settings.setSettingName(settingName);
				// The new value is the name plus the boolean. For example, position 2 in {"A",
				// "B", "Vibrate"} with true gives "Vibrate true".
				settings.setNewValue(settingName+" "+String.valueOf(newValue));
				Analytics.getInstance().logEvent(settings);
			// Invalid position, log error message
			} else {
				Log.d(TAG, "Error! Cannot log setting at position " + settingPosition 
						+ ", setting list size: " + flurrySettings.length);
			}
		}
	}
}

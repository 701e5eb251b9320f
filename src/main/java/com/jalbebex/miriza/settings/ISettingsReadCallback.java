package com.jalbebex.miriza.settings;

/**
 * Callback for settings reading notifications
 */
public interface ISettingsReadCallback {
	
	/**
	 * Called when all settings have been read
	 */
	void settingsReadCallback();
}

package com.jalbebex.miriza.settings;

import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.PDPException;

/**
 * Callback for setting changes.
 */
public interface SettingExecutorCallback {
	
	/**
	 * Executed when new setting execution started
	 * 
	 * @param settingsRow settings row
	 */
	void onNewSettingExecutionStarted(SettingsRow settingsRow);

	/**
	 * Executed when one setting is changed successfully
	 * 
	 * @param settingsRow settings row
	 */
	void onSettingChangeSuccess(SettingsRow settingsRow);
	
	/**
	 * Executed when changing one setting failed
	 * 
	 * @param settingsRow settings row
	 * @param exception cause of the failure
	 */
	void onSettingChangeFailure(SettingsRow settingsRow, PDPException exception);
	
	/**
	 * Reload settings from the device
	 */
	void reloadSettings();
	
	/**
	 * Notify if permissions required.
	 * 
	 * @param settingsRow settings row that needs permissions
	 * @param permissions required permissions
	 */
	void onPermissionsRequired(SettingsRow settingsRow, String[] permissions);

	/**
	 * Notify about execution dialog is dismissed
	 */
	void onExecutionDismissed();
}

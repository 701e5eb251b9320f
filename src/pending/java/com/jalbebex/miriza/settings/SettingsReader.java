package com.jalbebex.miriza.settings;

import android.content.Context;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.settings.brcommands.PEMLocking;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.implementations.MainSettingsRowsList;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.fragments.SettingsFragment;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * A Thread class for reading settings. This is a aggregate for reading all settings from the device
 */
public class SettingsReader extends Thread {

	/**
	 * Callback for settings reading notifications. 
	 */
	public interface SettingsReadingCallback {
		
		/**
		 * Called when new setting reading started
		 *
		 * @param row	settings row being read
		 */
		void onNewSettingReadStarted(SettingsRow row);
		
		/**
		 * Called when one setting is read successfully
		 *
		 * @param row	settings row that was read
		 */
		void onSettingReadSuccess(SettingsRow row);

		/**
		 * Called when one setting read is failed
		 *
		 * @param row	settings row that was read
		 */
		void onSettingReadFailure(SettingsRow row, PDPException exception);
		
		/**
		 * Called when all settings have been read
		 */
		void onSettingsRead();
	}
	
	/**
	 * List of settings that we retrieve from BT
	 */
	private MainSettingsRowsList				mSettingsList;
	
	/**
	 * Application context
	 */
	private Context						mContext;
	
	/**
	 * PDP communicator
	 */
	private PDPCommunicator 			mPDPCommunicator;
	
	/**
	 * Settings reading listener
	 */
	private SettingsReadingCallback		mCallback;
	
	/**
	 * PDP device object
	 */
	private PDPDevice					mPDPDevice;

	private SettingsFragment mSettingsFragment;

	/**
	 * Constructor
	 * 
	 * @param context	context
	 * @param settingsList	settings list
	 */
	public SettingsReader(Context context, MainSettingsRowsList settingsList, PDPDevice PDPDevice, SettingsReadingCallback callback, SettingsFragment settingsFragment) {
		mSettingsList = settingsList;
		mContext = context;
		mPDPCommunicator = PDPCommunicator.getInstance(mContext);
		mCallback = callback;
		mPDPDevice = PDPDevice;
		mSettingsFragment = settingsFragment;
	}

	/**
	 * Thread implementation for reading states
	 */
	public void run() {
		// Call start(), not run(), so the reads don't block the caller's thread.
		readStates();
	}

	/**
	 * Reads the state of each supported setting in the list, then the locked settings
	 */
	private void readStates() {
		LogUtilities.d(this, "readStates");

		// Rows are read in list order. Unsupported rows and rows without a controller are skipped
		// without any callback.
		for (int i = 0; i < mSettingsList.getCount(); i++) {
			SettingsRow row = mSettingsList.getRow(i);
			if (!row.isSupported())
				continue;
			
			BaseSettingController settingsReader = row.getSettingController();
			if (settingsReader != null) {
				// Called on this reader's thread, so any UI work in the callback has to be posted
				// to the main thread. The read's result comes through the same callback object
				// passed to the controller.
				mCallback.onNewSettingReadStarted(row);
				
				settingsReader.getSettingValue(row, mCallback);
			}
		}

		// Locked settings
		if (ApplicationObject.getAppInstance().getConnectedHeadset() != null)	{
			if (ApplicationObject.getAppInstance().getSelectedHeadset() != null &&
					ApplicationObject.getAppInstance().getSelectedHeadset().getRuntimeStateBean() != null && 
					ApplicationObject.getAppInstance().getSelectedHeadset().getRuntimeStateBean().isConnected()) {
				PEMLocking pemLocking = new PEMLocking();
				// The selected headset's Bluetooth address picks the device whose lock state is
				// read. Its Bluetooth device object must be non-null.
				pemLocking.readPEMLockedSettings(mContext, ApplicationObject.getAppInstance().getSelectedHeadset().getRuntimeStateBean().getBluetoothDeviceObject().getAddress(), mSettingsList, mCallback);
			}
		}
	}
}

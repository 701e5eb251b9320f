/*
 * Backs the expandable general-settings list. The constructor builds the row list for the selected
 * headset and starts a SettingsReader, which reports each row back through onSettingReadSuccess or
 * onSettingReadFailure. Those callbacks count down the inherited settingReadRequests counter, and
 * when it reaches zero the fragment's settingsReadCallback is invoked; when no PDP settings are
 * being read, that callback is instead posted after two seconds. getGroupView asks the view
 * registered for each row type to inflate the row, and every UI refresh goes through
 * notifyDataSetChanged so that it runs on the activity's UI thread.
 */
package com.jalbebex.miriza.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalbebex.appcore.metrics.implementation.analytics.Analytics;
import com.jalbebex.appcore.metrics.implementation.host.flurry.event.Settings;
import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.R;
import com.jalbebex.miriza.activities.MainFragmentActivity;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.view.BaseSettingView;
import com.jalbebex.miriza.settings.enums.SettingsRowType;
import com.jalbebex.miriza.settings.implementations.MainSettingsRowsList;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.settings.implementations.locksupport.InitAdapterChange;
import com.jalbebex.miriza.ui.fragments.SettingsFragment;
import com.jalbebex.miriza.utilities.firmwareupdate.OTA;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.PDPException;

/**
 * List adapter for the general settings screen.
 */
public class SettingsScreenListAdapter extends BaseSettingListAdapter implements InitAdapterChange {
	Context mContext;
	private PDPDevice mPDPDevice;
	private OTA mOta;
	private SettingsFragment mSettingsFragment;

    /** cache the profile. */
	private Headset mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();

	/**
	 * isPdpInProgress is passed to the row list and also helps choose which completion path
	 * signals that reading is done; see hasPdpSettings below.
	 */
	public SettingsScreenListAdapter(final SettingsFragment settingsFragment, boolean isPdpInProgress, PDPDevice pdpDevice) {
		super(settingsFragment.getActivity());
		mContext = settingsFragment.getActivity();
		// mHeadset is already set at this point, because field initializers run after the super
		// call and before the rest of the constructor body.
		mSettingsList = new MainSettingsRowsList(mHeadset, isPdpInProgress);
		mSettingsFragment = settingsFragment;
		mPDPDevice = pdpDevice;
		// The cast requires the fragment's activity to be a MainFragmentActivity; any other host
		// throws ClassCastException here.
		mOta = ((MainFragmentActivity) mContext).getOTA();
        mHeadset = ApplicationObject.getAppInstance().getSelectedHeadset();
        // Computed before reading starts: true means completion is signalled by the read callbacks
        // counting down to zero, false means the delayed callback in refreshNoBRSettings signals
        // it instead.
        boolean hasPdpSettings = isPdpInProgress && mSettingsList.hasPDPSettings();
        reloadPDPSettings();
        refreshNoBRSettings( hasPdpSettings );
	}

    /**
     * Start up the general settings.
     */
	public void reloadPDPSettings() {

        // Called before sr.start() so the fragment learns that reading has begun before any result
        // callback can arrive.
        mSettingsFragment.settingsReadingStarted();

        // The adapter passes itself as the listener, so results come back through
        // onSettingReadSuccess and onSettingReadFailure; reloadSettings re-enters here to read
        // again.
        SettingsReader sr = new SettingsReader(mContext, (MainSettingsRowsList) mSettingsList , mPDPDevice , this, mSettingsFragment );
        sr.start();
    }



    /**
	 * Updates the master wear sensor row when the sensor state changes.
     */
	@Override
	public void onMasterWearSensorChangedEvent(final boolean isMasterWearSensor) {
		LogUtilities.e(this, "onMasterSensorStateChanged");
		// Looks the row up by its SettingsConstants key; the row's controller applies the new
		// sensor state before the refresh below.
		SettingsRow settingsRow = mSettingsList.getRow(SettingsConstants.BASE_MASTER_WEAR_SENSOR);
		settingsRow.getSettingController().updateSettingOnEvent( settingsRow, isMasterWearSensor);
		notifyDataSetChanged();
	}
    

    /**
     * Notify that the UI must be updated
     */
    @Override
    public void notifyDataSetChanged() {
        LogUtilities.d(this, "notifyDataSetChanged");
        // If the fragment is detached, its activity is null and the refresh is dropped rather than
        // posted.
        if(mSettingsFragment.getActivity() != null) {
            mSettingsFragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtilities.i(SettingsScreenListAdapter.this, "refreshUI notifyDataSetChanged()");
                    // Calls the base implementation explicitly; calling notifyDataSetChanged()
                    // here would re-enter this override and keep posting new refreshes.
                    SettingsScreenListAdapter.super.notifyDataSetChanged();
                }
            });
        }
    }
    

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertview, ViewGroup parent) {
		View item = convertview;
		// Every group position has a row, including unsupported ones, which are rendered hidden
		// below so that positions stay aligned with the list.
		SettingsRow settingsRow = mSettingsList.getRow( groupPosition );

		SettingsRowType settingsRowType = settingsRow.getType();
		
		if(settingsRow.isSupported()){

			// Maps the position to a SettingsConstants value by declaration order, so group
			// positions must match the enum order; a position past the enum's length throws
			// ArrayIndexOutOfBoundsException.
			SettingsConstants settingsPosition = SettingsConstants.values()[groupPosition];
            BaseSettingView baseSettingView = settingViewMap.get(settingsRowType);
			// When no view is registered for this row type, the recycled convertview is returned
			// unchanged.
			if(baseSettingView != null){
				item = baseSettingView.inflateView(mContext, parent, settingsRow, this, this, groupPosition, isExpanded);
				
				// Only the firmware-update row gets OTA details filled into its inflated view.
				if(settingsPosition == SettingsConstants.FIRMWARE_UPDATE){
					prepareOTAInfo(item);
				}
			}
		}else {
			// In case this particular setting is not supported
			item = LayoutInflater.from(parent.getContext()).inflate( R.layout.empty_layout, parent, false);
			// A GONE empty view keeps the group position occupied while taking no space.
			item.setVisibility(View.GONE);
		}

		return item;
	}

    /**
     * Shows the current firmware and language versions and whether an update is available.
     */
	private void prepareOTAInfo(View item) {
        TextView title = (TextView)item.findViewById(R.id.screen_2_4_settings_list_item_text);
        title.setSingleLine();
        
        TextView details = (TextView)item.findViewById(R.id.screen_2_4_settings_list_item_details);
        ImageView image = (ImageView)item.findViewById(R.id.firmware_update_notification_image);

        // Passes the current firmware version as the first format argument and the language
        // version as the second.
        String otaInfo = String.format(MasterListUtilities.getString( R.string.firmware_update_current_versions), mOta.getCurrentFirmwareVersion(), mOta.getCurrentLanguageVersion());
        details.setText(otaInfo);
        details.setVisibility(View.VISIBLE);
        
        if(mOta.hasUpdate()){
            image.setVisibility(View.VISIBLE);

            View updateLayout = item.findViewById(R.id.firmware_update_layout);
            // The accessibility description is set only when an update exists; otherwise the
            // layout keeps whatever description it already had.
            updateLayout.setContentDescription(MasterListUtilities.getString( R.string.accessibility_firmware_update_available));

        }else{
            image.setVisibility(View.GONE);
        }
    }

    /**
     * This refreshes the settings that have no Blade Runner support.
     */
    private void refreshNoBRSettings( boolean isPdpInProgress ) {
        // Receives the hasPdpSettings value from the constructor, so this path runs only when no
        // PDP reads will count down to a callback.
        if( !isPdpInProgress ) {

            // Wait 2 seconds before reporting the settings as read
            Handler handler = new Handler();
            // A Handler built with no arguments binds to the constructing thread's Looper, so
            // settingsReadCallback runs on that thread after 2000 ms.
            handler.postDelayed( new Runnable() {
                @Override
                public void run() {
                    mSettingsFragment.settingsReadCallback();
                }
            }, 2000 );
        }
    }
    

    /**
	 * Callback for when the setting was successfully read.
	 */
	@Override
	public void onSettingReadSuccess(SettingsRow settingsRow) {

        // Count down only if it comes from PDP
        if(settingsRow.getPdpId() != -1){
            // Rows with pdpId -1 are not read from the device and leave the counter untouched. The
            // logged value is computed before the decrement, so it shows the count after this
            // result.
            Log.d("setting_reading", "Setting read: success, name: " + settingsRow.getSettingsConstant().name() + ", counter will be: " + (settingReadRequests.get() - 1));
            
            // All PDP settings have been read, so update the UI
            if (settingReadRequests.decrementAndGet() == 0) {

                Log.d("setting_reading", "Will now update UI!");

                // Example: with the counter at 3, three results leave 2, then 1, then 0, and only
                // the third result calls back.
                mSettingsFragment.settingsReadCallback();
            }
        }

	}

	/**
	 * Callback for when there was a failure to read the setting.
     */
	@Override
	public void onSettingReadFailure(SettingsRow settingsRow, PDPException exception) {
		// Failures count down exactly like successes, so a failed read still lets the screen
		// finish loading.
		if(settingsRow.getPdpId() != -1){
            Log.d("setting_reading", "Setting read: failure, name: " + settingsRow.getSettingsConstant().name() + ", counter will be: " + (settingReadRequests.get() - 1));
            // All PDP settings have been read, so update the UI
            if (settingReadRequests.decrementAndGet() == 0) {

                Log.d("setting_reading", "Will now update UI!");

                mSettingsFragment.settingsReadCallback();
            }
		}
	}
    

    /**
	 * Callback for a setting set success.
     */
	@Override
	public void onSettingChangeSuccess(SettingsRow settingsRow) {

        Log.d("setting_execution", "Setting execution: success, name: " + settingsRow.getSettingsConstant().name() + ", counter will be: " + (settingWriteRequests.get() - 1));
        
        // Every successful change decrements settingWriteRequests; the refresh inside this branch
        // is skipped for the master wear sensor row, which also refreshes through
        // onMasterWearSensorChangedEvent.
        if (settingWriteRequests.decrementAndGet() == 0 &&
                settingsRow.getSettingsConstant().ordinal() != SettingsConstants.MASTER_WEAR_SENSOR.ordinal()) {

            Log.d("setting_execution", "Will now update UI!");

            notifyDataSetChanged();
        }

        // This refresh runs for every successful change, whatever the counter value.
        notifyDataSetChanged();
	}

	
	@Override
	public void onExecutionDismissed() {
        // Redraws the list when an execution is dismissed, using the same UI-thread path as the
        // other refreshes.
        notifyDataSetChanged();
	}

	

	/**
     * Callback for re-read the settings.
     */
	@Override
	public void reloadSettings() {
		reloadPDPSettings();
	}    
    

    /**
	 * Log settings events.
	 */
	private void logSettingsEvent(Context context, int position, boolean isEnabled){
		// Log Settings events
        Settings settings = new Settings();
        // position indexes the flurry_setting_array resource directly, so it must be below that
        // array's length. Example: with setting name N and isEnabled true, the logged new value is
        // "N true".
        String [] settingsArray = context.getResources().getStringArray(R.array.flurry_setting_array);
        String settingName;
        settingName = settingsArray[position];
        settings.setSettingName( settingName );
        settings.setNewValue( settingName +" " + String.valueOf(isEnabled));
         
        Analytics.getInstance().logEvent( settings );
	}


    @Override
    public void onGoToNextFragment( SettingsRow settingsRow, Class<? extends Fragment> goToClass, Bundle settingContextBundle ) {
        // Navigation is delegated to the fragment, which receives the target class and the row's
        // context bundle; the row itself is not passed on.
        mSettingsFragment.goToNextFragment(goToClass, settingContextBundle);
    }

    @Override
    public void onGoToActivity(Intent intent){
        // Starts the intent from the fragment's current activity.
        mSettingsFragment.getActivity().startActivity(intent);
    }

	public interface IDialogCallback{
		public void confirmed();
		public void rejected();
	}

}

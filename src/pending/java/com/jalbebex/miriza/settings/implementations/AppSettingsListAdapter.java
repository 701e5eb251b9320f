/*
 * Builds and drives the app-level settings list. The constructor creates a
 * DetailedSettingsRowsList from the main row's children, marks which rows are supported, derives
 * header visibility from those flags and then reads the current values. Callbacks from the base
 * adapter then adjust rows after reads and writes. Rows driven by AndroidWearController are forced
 * off unless CALL_PHONE is granted, and a change to ICON_AND_NOTIFICATIONS saves the choice and
 * hides or re-shows the battery notification. Navigation requests go to the owning fragment's
 * activity or fragments handler.
 */
package com.jalbebex.miriza.settings.implementations;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.activities.base.BaseFragmentActivity;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.services.HubService;
import com.jalbebex.miriza.services.notifications.BatteryNotificationsPersistence;
import com.jalbebex.miriza.services.notifications.BatteryNotificationsUtility;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.AndroidWearController;
import com.jalbebex.miriza.storage.AndroidWearPreferences;
import com.jalbebex.miriza.ui.adapters.BaseSettingListAdapter;
import com.jalbebex.miriza.ui.fragments.AppSettingsFragment;

public class AppSettingsListAdapter extends BaseSettingListAdapter {

    /**
     * Owning fragment; its activity starts intents and its fragments handler moves to sub-screens.
     */
    private AppSettingsFragment mAppSettingsFragment;

    public AppSettingsListAdapter(SettingsRow mainSettingsRow,
                                   SettingRowResourceHolder resourceHolder, AppSettingsFragment appSettingsFragment) {
        super(appSettingsFragment.getActivity());

        this.mAppSettingsFragment = appSettingsFragment;

        //load the setting list
        mSettingsList = new DetailedSettingsRowsList(mainSettingsRow, resourceHolder);

        //set app settings as always supported
        mSettingsList.getRow(SettingsConstants.CLEAR_EVENT_HISTORY).setIsSupported(true);
        mSettingsList.getRow(SettingsConstants.OPT_IN_OUT).setIsSupported(true);

        // Both checks must run before updateHeaderVisibility below, since each header's visibility
        // is computed from the support flags of the rows under it.
        checkIsPermissionSupported();
        checkIsWearSettingSupported();

        mSettingsList.updateHeaderVisibility();

        readSettings();
    }

    private void checkIsPermissionSupported() {
        mSettingsList.getRow(SettingsConstants.APP_PERMISSIONS).setIsSupported(true);
    }

    /**
     * The Wear row is supported only when a headset is selected, that headset reports watch
     * support and the stored Wear connection flag is true; every other case leaves it unsupported.
     */
    private void checkIsWearSettingSupported() {
        boolean isSupported = false;

        boolean isWatchConnected = AndroidWearPreferences.getWearConnection(ApplicationObject.getAppInstance());
        Headset connectedHs = ApplicationObject.getAppInstance().getSelectedHeadset();
        boolean isWearSettingEnabled = connectedHs != null && connectedHs.getRuntimeStateBean().isConnected();

        if (connectedHs != null && connectedHs.hasWatchSupport()) {
            if (isWatchConnected) {
                isSupported = true;
            }
        }
        mSettingsList.getRow(SettingsConstants.ANDROID_WEAR).setIsSupported(isSupported);
    }

    @Override
    public void onSettingReadSuccess(SettingsRow row) {
        if (row.getSettingController() instanceof AndroidWearController) {
            final boolean appPermissionGranted = ((BaseFragmentActivity) context).getPermissionManager().
                    isPermissionGranted(Manifest.permission.CALL_PHONE, context);
            // After a read, the row keeps state 1 only if the read returned 1 and CALL_PHONE is
            // granted; a read of 1 without the permission becomes 0.
            row.setState(appPermissionGranted && row.getState() == 1 ? 1 : 0);
        }
    }

    @Override
    public void onGoToActivity(Intent intent) {
        mAppSettingsFragment.getActivity().startActivity(intent);
    }

    @Override
    public void onGoToNextFragment(SettingsRow row, Class<? extends Fragment> fragmentClass, Bundle args) {
        mAppSettingsFragment.getFragmentsHandler()
                .goToFragment(fragmentClass, args);
    }

    @Override
    public void onSettingChangeSuccess(SettingsRow row) {

        // Each successful change decrements the shared write counter, and the UI is refreshed only
        // when it reaches zero, so several writes in flight cause one refresh after the last.
        if (settingWriteRequests.decrementAndGet() == 0) {
            Log.d("setting_execution", "Will now update UI!");
            updateUI();
        }

        // Constants are matched by ordinal; the notification setting counts as enabled when the
        // row state is 1.
        if (row.getSettingsConstant().ordinal() == SettingsConstants.ICON_AND_NOTIFICATIONS.ordinal()) {
            boolean enabled = row.getState() == 1;
            handleNotificationSetting(enabled);
        }

        if (row.getSettingsConstant().ordinal() == SettingsConstants.ANDROID_WEAR.ordinal()) {
            Log.d("setting_execution", "Android Wear!");
            boolean appPermissionGranted = ((BaseFragmentActivity) context).getPermissionManager().
                    isPermissionGranted(Manifest.permission.CALL_PHONE, context);
            boolean wearConnectedState = row.getState() == 1;
            Log.d("setting_execution", "permission is " + appPermissionGranted + ", checked is " + wearConnectedState);
            // The row's state is flipped here. State 0 becomes 1 if CALL_PHONE is already granted;
            // otherwise the permission is requested and the state stays 0. State 1 becomes 0 with
            // no permission check.
            if (!wearConnectedState) {
                if (appPermissionGranted) {
                    row.setState(1);
                } else {
                    onPermissionsRequired(row, new String[]{Manifest.permission.CALL_PHONE});
                }
            } else {
                row.setState(0);
            }
        }
    }

    /**
     * Saves the choice keyed by the selected headset's Bluetooth address, then either clears the
     * battery notification or asks HubService to show it again from the headset's current runtime
     * values. Needs a selected headset with a Bluetooth device object.
     */
    private void handleNotificationSetting(boolean enabled) {
        Headset headset = ApplicationObject.getAppInstance().getSelectedHeadset();
        BatteryNotificationsPersistence.getInstance().setEnabledByUser(context, enabled, headset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
        if(!enabled){
            //simulate the getting rid of the notification
            BatteryNotificationsUtility batteryNotification = new BatteryNotificationsUtility();
            batteryNotification.onNotificationsDisabled(context);
        }
        else {
            // switched on again, ask the HubService to create and show the notification
            if(headset.getRuntimeStateBean().getTalkTimeInMinutes() != -1){
                // Reached only when the talk time is not -1; otherwise enabling just saves the
                // preference.
                Intent startServiceIntent = new Intent();
                startServiceIntent.putExtra("HS_TALK_TIME", headset.getRuntimeStateBean().getTalkTimeInMinutes());
                startServiceIntent.putExtra("HS_IS_CHARGING", headset.getRuntimeStateBean().isCharging());
                startServiceIntent.putExtra("HS_BATTERY_PERCENTAGE", headset.getRuntimeStateBean().getBatteryPercentage());
                startServiceIntent.putExtra("HS_DEVICE_NAME", headset.getDisplayName());
                startServiceIntent.putExtra("HS_DEVICE_ADDRESS", headset.getRuntimeStateBean().getBluetoothDeviceObject().getAddress());
                startServiceIntent.setAction("SHOW_BR_NOTIFICATION");
                HubService.getInstance(context).executeCommand(startServiceIntent);
            }
        }

    }

}

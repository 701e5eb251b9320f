/*
 * Builds a detailed settings list that is narrowed to what the connected device supports, and
 * links rows that depend on each other. The parent constructor first builds and locks the rows.
 * This constructor then filters them through the main row's controller and recomputes header
 * visibility from what remains. Finally it wires dependencies from a map of each dependent setting
 * to the setting it depends on.
 */
package com.jalbebex.miriza.settings.implementations;

import android.bluetooth.BluetoothDevice;

import com.jalbebex.miriza.ApplicationObject;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.SettingsConstants;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;

import java.util.HashMap;

public class DependantSettingsRowsList extends DetailedSettingsRowsList {

    public DependantSettingsRowsList(SettingsRow mainSettingsRow,
                                     SettingRowResourceHolder resourceHolder,
                                     HashMap<SettingsConstants, SettingsConstants> dependentSettingsMap) {
        super(mainSettingsRow, resourceHolder);
        this.mainSettingsRow = mainSettingsRow;

        // Runs after super so mainSettingsRow and mList are ready, and before
        // updateHeaderVisibility so headers reflect the filtered rows.
        filterFWUnsupportedSettings();

        // update header visibility after the unsupported settings were filtered
        updateHeaderVisibility();

        // set dependant settings
        setUpDependantSettings(dependentSettingsMap);
    }

    @Override
    protected void filterFWUnsupportedSettings() {
        // Filtering happens only when a headset is selected and both its Bluetooth device and the
        // matching PDPDevice are found; otherwise the list is left unchanged.
        Headset connectedHs = ApplicationObject.getAppInstance().getSelectedHeadset();
        if (connectedHs != null) {
            BluetoothDevice device = connectedHs.getRuntimeStateBean().getBluetoothDeviceObject();
            if (device != null) {
                PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(device);
                if (pdpDevice != null) {
                    mainSettingsRow.getSettingController().removeFwUnsupportedSettings(pdpDevice, mList);
                }
            }

        } else
            LogUtilities.d(this, "Connected headset is null!");
    }

    /**
     * Each key is a dependent setting and its value is the setting it depends on. If the value is
     * the main row, the dependent row just copies the main row's state. Otherwise, for an entry B
     * to A, row A records B as a dependant and B records A as the setting it depends on. Constants
     * are compared by name.
     */
    protected void setUpDependantSettings(HashMap<SettingsConstants, SettingsConstants> dependentSettingsMap) {
        if (dependentSettingsMap != null && !dependentSettingsMap.isEmpty()) {
            for (SettingsConstants subTieTo : dependentSettingsMap.keySet()) {
                if (mainSettingsRow.getSettingsConstant().name().equals(dependentSettingsMap.get(subTieTo).name())) {
                    SettingsRow dependantOnMasterSetting = getRow(subTieTo);
                    dependantOnMasterSetting.setState(mainSettingsRow.getState());
                } else {
                    SettingsRow dependedOnSetting = getRow(dependentSettingsMap.get(subTieTo));
                    dependedOnSetting.addDependantSetting(getRow(subTieTo));
                    SettingsRow dependantSubSetting = getRow(subTieTo);
                    dependantSubSetting.setDependentOnSetting(dependedOnSetting.getSettingsConstant());
                }

            }
        }
    }

    /**
     * Marks this list as holding device settings, unlike the base default.
     */
    @Override
    public boolean hasPDPSettings() {
        return true;
    }

}

package com.jalbebex.miriza.deviceupdate.provider;

import com.jalbebex.miriza.deviceupdate.model.UpdateRules;
import com.jalbebex.miriza.model.DeviceInfo;
import com.jalbebex.miriza.model.nornelin.FirmwareVersion;

public interface UpdateRulesTrimmer {
    /**
     * Returns pruned UpdateRules containing components that are required for the device's current state.
     * @param rules - target state including update data after fetching from the cloud
     * @param info - device's current state received from the headset
     * @param languageID - user requested language for device language update
     * @param forceUpdate - user requested full firmware update
     * @return - UpdateRules object containing the only required data for update
     */
    UpdateRules trim(UpdateRules rules, DeviceInfo info, String languageID, boolean forceUpdate);

    /**
     * True when either the extended or the release number in a dotted cloud version name is higher
     * than the device's. False for a null version or a malformed name.
     */
    boolean checkForUpdate(FirmwareVersion firmwareVersion, String version);
}

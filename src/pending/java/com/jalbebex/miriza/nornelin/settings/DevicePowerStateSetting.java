/*
 * Converts between the device power-state setting and its generic value list. parse reads two
 * entries, an encoded state and a battery level, into a DevicePowerStateInfo. prepareRequest wraps
 * one integer as a single BYTE-typed value for a settings request.
 */
package com.jalbebex.miriza.nornelin.settings;

import com.jalbebex.miriza.nornelin.BasicPDPOperation;
import com.jalbebex.miriza.nornelin.NornelinTypes;
import com.jalbebex.miriza.nornelin.NornelinValueType;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.providers.DevicePowerState;
import com.jalbebex.miriza.providers.DevicePowerStateInfo;

import java.util.ArrayList;
import java.util.List;

public class DevicePowerStateSetting implements BasicPDPOperation<DevicePowerStateInfo, Integer> {

    @Override
    public DevicePowerStateInfo parse(List<NornelinValueType> valueMaps) {
        // Any other count returns null instead of throwing, so callers must check for null.
        // Entries are read by position: the encoded state first, then the battery level.
        if (valueMaps.size() != 2)
            return null;

        DevicePowerState devicePowerState = DevicePowerState.Companion.decode((Integer) valueMaps.get(0).getValue());
        Integer batteryLevel = (Integer) valueMaps.get(1).getValue();
        return new DevicePowerStateInfo(devicePowerState, batteryLevel);
    }

    @Override
    public List<NornelinValueType> prepareRequest(Integer... params) {
        // Exactly one parameter is accepted; zero or several return null.
        if (params.length != 1)
            return null;

        List<NornelinValueType> parameters = new ArrayList<>();
        NornelinValueType parameter = new NornelinValueType();
        parameter.setType(NornelinTypes.BYTE.name());
        parameter.setValue(params[0]);
        parameters.add(parameter);
        return parameters;
    }

    @Override
    public int messageType() {
        return MessageType.SETTINGS_REQUEST_TYPE.getMessageType();
    }

    @Override
    public int nornelinID() {
        return 2068;
    }
}

/*
 * Requests peer connection status for a device type given as one BYTE argument and reads the
 * three-value reply into an EarbudConnectionInfo.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.miriza.model.earbuds.EarbudConnectionInfo;
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType;

import java.util.ArrayList;
import java.util.List;

public class PeerConnectionStatusRequest extends EmptyRequest<EarbudConnectionInfo> {

    @Override
    public EarbudConnectionInfo parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 3) return null;

        EarbudDeviceType earbudDeviceType =
                EarbudDeviceType.valueOf((Integer) settingsTypeMap.get(0).getValue());

        // Unboxing throws if this value is null.
        boolean connected = (Boolean) settingsTypeMap.get(1).getValue();
        // Only exactly 1 counts as connected to the audio sink; 0, 2 or any other number gives
        // false.
        boolean clientConnectedToAudioSink = (Integer) settingsTypeMap.get(2).getValue() == 1;

        return new EarbudConnectionInfo(earbudDeviceType, connected, clientConnectedToAudioSink);
    }

    @Override
    public List<NornelinValueType> prepareRequest(Object... args) {
        List<NornelinValueType> request = new ArrayList<>();
        NornelinValueType deviceType = new NornelinValueType();
        deviceType.setType(NornelinTypes.BYTE.name());
        // At least one argument is required; only the first is sent and extras are ignored.
        deviceType.setValue(args[0]);
        request.add(deviceType);
        return request;
    }

    @Override
    public int nornelinID() {
        return 3641;
    }
}

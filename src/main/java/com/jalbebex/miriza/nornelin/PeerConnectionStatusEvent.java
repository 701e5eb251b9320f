/*
 * Parses the two-value event form of the peer connection status under the same ID 3641 as
 * PeerConnectionStatusRequest, reporting EVENT_TYPE and refusing to build a request.
 */
package com.jalbebex.miriza.nornelin;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.miriza.model.earbuds.EarbudConnectionInfo;
import com.jalbebex.miriza.model.earbuds.EarbudDeviceType;
import com.jalbebex.miriza.model.earbuds.EarbudPrimaryConnection;

import java.util.List;

public class PeerConnectionStatusEvent extends PeerConnectionStatusRequest {
    @Override
    public EarbudConnectionInfo parse(List<NornelinValueType> settingsTypeMap) {
        if (settingsTypeMap.size() != 2) return null;
        EarbudPrimaryConnection earbudPrimaryConnection =
                EarbudPrimaryConnection.valueOf((Integer) settingsTypeMap.get(0).getValue());

        EarbudDeviceType earbudDeviceType = null;

        // Only RightEarbud and LeftEarbud map to a device type; any other constant leaves it null,
        // and a null from valueOf makes the switch throw.
        switch (earbudPrimaryConnection) {
            case RightEarbud:
                earbudDeviceType = EarbudDeviceType.RightEarbud;
                break;
            case LeftEarbud:
                earbudDeviceType = EarbudDeviceType.LeftEarbud;
                break;
            default:
                break;
        }

        // Neither reply value feeds the connected flag, so it is set to true here.
        boolean connected = true;
        boolean clientConnectedToAudioSink = (Integer) settingsTypeMap.get(1).getValue() == 1;
        return new EarbudConnectionInfo(earbudDeviceType, connected, clientConnectedToAudioSink);
    }

    @Override
    public int messageType() {
        return MessageType.EVENT_TYPE.getMessageType();
    }

    @Override
    public List<NornelinValueType> prepareRequest(Object... args) {
        // Events are only parsed; if passed to PDPExecutor.read, this throw becomes an empty
        // response there.
        throw new UnsupportedOperationException();
    }

    @Override
    public int nornelinID() {
        return 3641;
    }
}

/*
 * Maps the device's second inbound call ring type reply to the server's second incoming call
 * value. The base class receives the SECOND_INBOUND_CALL_RING_TYPE request instance, and
 * isSupported asks the device about the same enum.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.SecondInboundCallRingTypeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class SecondIncomingCallSetting extends SettingsIntepretation implements ValueIntepretation {

    public SecondIncomingCallSetting() {
        super(SettingEnum.SECOND_INBOUND_CALL_RING_TYPE.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.SECOND_INBOUND_CALL.title;
    }

    @Override
    public boolean isSupported(PDPDevice pdpDevice) {
        return pdpDevice.checkSupportForSetting(SettingEnum.SECOND_INBOUND_CALL_RING_TYPE);
    }

    @Override
    public String getValueAsString(IncomingMessage message) {
        if(message instanceof SecondInboundCallRingTypeResponse) {
            // Going by the constant each case returns, ring type 0 means ignore, 1 means once and
            // 2 means continuous. For example, a reply of 1 yields the SECOND_INCOMING_CALL_ONCE
            // value.
            switch(((SecondInboundCallRingTypeResponse) message).getRingType()) {
                case 0: return ServerSettingsConstants.Values.SECOND_INCOMING_CALL_IGNORE.value;
                case 1: return ServerSettingsConstants.Values.SECOND_INCOMING_CALL_ONCE.value;
                case 2: return ServerSettingsConstants.Values.SECOND_INCOMING_CALL_CONTINUOUS.value;
            }
        }
        // Ring types outside 0 to 2 and messages of another type both reach this empty-string
        // return.
        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}

/*
 * Reads and writes the audio bandwidth of the headset's mobile interface as an on/off toggle,
 * reusing the active and inactive values of HDVoiceSettingController. Reads pass on the raw
 * bandwidth from the reply. Writes turn the Boolean into one of the two default values.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MobileInterfaceAudioBandwidthCommand;
import com.jalbebex.pdp.protocol.setting.MobileInterfaceAudioBandwidthResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 * Controller for handling the audio bandwidth of the mobile interface on the headset
 */
public class MobileAudioBandwidthController extends HDVoiceSettingController {

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // The bandwidth number is returned as sent, not mapped to 0 or 1; any other reply type
        // yields -1.
        return message instanceof MobileInterfaceAudioBandwidthResponse
                ? ((MobileInterfaceAudioBandwidthResponse) message).getBandwidth() : -1;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH.getRequestInstance();
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH.id;
    }

    @Override
    protected Command getCommand(Boolean value) {
        MobileInterfaceAudioBandwidthCommand command = new MobileInterfaceAudioBandwidthCommand();
        // true sends DEFAULT_ACTIVE_VALUE and false sends DEFAULT_INACTIVE_VALUE, so the device
        // only ever receives one of those two numbers from this class.
        command.setBandwidth(value ? DEFAULT_ACTIVE_VALUE : DEFAULT_INACTIVE_VALUE);
        return command;
    }

}

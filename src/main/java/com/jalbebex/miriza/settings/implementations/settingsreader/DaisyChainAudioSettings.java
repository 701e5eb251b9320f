/*
 * Reads the daisy-chain audio mode of a device and maps the numeric type in the reply to the party
 * or stereo server value. The request from SettingEnum.DAISY_CHAIN_AUDIO is passed to the base
 * class in the constructor, and the same entry gates isSupported. Decoding compares against the
 * codes of the request-side DaisyChainAudioRequest.Type enum.
 */
package com.jalbebex.miriza.settings.implementations.settingsreader;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.setting.DaisyChainAudioRequest;
import com.jalbebex.pdp.protocol.setting.DaisyChainAudioResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class DaisyChainAudioSettings extends SettingsIntepretation implements ValueIntepretation {
    public DaisyChainAudioSettings() {
        super(SettingEnum.DAISY_CHAIN_AUDIO.getRequestInstance());
    }

    @Override
    public String getServerName() {
        return ServerSettingsConstants.Titles.DAISY_CHAIN_AUDIO.title;
    }

    @Override
    public boolean isSupported(PDPDevice device) {
        return device.checkSupportForSetting(SettingEnum.DAISY_CHAIN_AUDIO);
    }

    @Override
    public String getValueAsString(IncomingMessage incomingMessage) {
        if (incomingMessage instanceof DaisyChainAudioResponse) {
            DaisyChainAudioResponse response = ((DaisyChainAudioResponse) incomingMessage);

            // Party is tested before stereo. A code equal to neither leaves both branches and ends
            // at the empty string below, as does any other message class or null.
            if (response.getType() == DaisyChainAudioRequest.Type.party.getValue()) {
                return ServerSettingsConstants.Values.DAISY_CHAIN_AUDIO_PARTY.value;
            } else if (response.getType() == DaisyChainAudioRequest.Type.stereo.getValue()) {
                return ServerSettingsConstants.Values.DAISY_CHAIN_AUDIO_STEREO.value;
            }
        }

        return "";
    }

    @Override
    public SettingsRequest extractSettingsRequest() {
        return getSettingsRequest();
    }
}

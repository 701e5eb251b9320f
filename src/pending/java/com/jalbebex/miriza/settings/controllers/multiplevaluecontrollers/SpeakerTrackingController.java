/*
 * Reads the on/off speaker tracking setting with the SPEAKER_TRACKING request and takes the
 * numeric type from a SpeakerTrackingResponse. It writes by sending a SpeakerTrackingCommand whose
 * value is 1 for true and 0 for false.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.SpeakerTrackingCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SpeakerTrackingResponse;

/**
 * Implementation of headset controller's logic for speaker tracking.
 */

public class SpeakerTrackingController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.SPEAKER_TRACKING.getRequestInstance();
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.SPEAKER_TRACKING.title;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage msg) {
        // Stays -1 for any message that is not a SpeakerTrackingResponse.
        int state = -1;

        if (msg instanceof SpeakerTrackingResponse) {
            state = ((SpeakerTrackingResponse) msg).getType();
        }

        return state;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.SPEAKER_TRACKING.id;
    }

    @Override
    protected Command getCommand(Boolean value) {
        SpeakerTrackingCommand command = new SpeakerTrackingCommand();
        // The boolean is flattened to the numeric form the command carries: true becomes 1 and
        // false becomes 0.
        command.setValue(value ? 1 : 0);
        return command;
    }
}

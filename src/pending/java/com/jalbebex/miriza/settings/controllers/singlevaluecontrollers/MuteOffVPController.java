/*
 * Controls the mute-off voice prompt as a single on/off setting, reporting it under the mute-off
 * alert server title. Its active value is 0 and its inactive value is 1, the reverse of the usual
 * 1-for-on. Reads map the reply's enable flag onto those two values. Writes pass the Boolean
 * straight into the command.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteOffVoicePromptModeCommand;
import com.jalbebex.pdp.protocol.setting.MuteOffVoicePromptModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 * Controller manage Mute Off Voice Prompt single value setting
 */
public class MuteOffVPController extends SingleValueSettingController {

    /**
     * Active is 0 and inactive is 1, so an enabled reply becomes state 0.
     */
    public static final int ACTIVE_VALUE = 0;
    public static final int INACTIVE_VALUE = 1;

    public MuteOffVPController() {
        // The two values are handed to the superclass, which keeps them as activeValue and
        // inactiveValue for use in getValueFromMessage.
        super(ACTIVE_VALUE, INACTIVE_VALUE);
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_OFF_ALERT.title;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_OFF_VOICE_PROMPT_MODE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        int result;
        if (message instanceof MuteOffVoicePromptModeResponse) {
            boolean muteOff = ((MuteOffVoicePromptModeResponse) message).getEnable();
            // Example: enable true gives activeValue 0, and enable false gives inactiveValue 1.
            result = (muteOff ? activeValue : inactiveValue);
        } else {
            // Any reply of another type yields -1, which is neither the active nor the inactive
            // value.
            result = -1;
        }
        return result;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_OFF_VOICE_PROMPT_MODE.id;
    }

    @Override
    protected Command getCommand(Boolean value) {
        MuteOffVoicePromptModeCommand muteOffVPCommand = new MuteOffVoicePromptModeCommand();
        // The Boolean is sent as given, not through activeValue or inactiveValue.
        muteOffVPCommand.setEnable(value);
        return muteOffVPCommand;
    }

}

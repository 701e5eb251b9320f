/*
 * Controls the answering-call voice prompt as an on/off toggle. The device response's numeric
 * setting becomes the row value, and a boolean choice is sent back as 1 or 0 in an
 * AnsweringCallVoicePromptModeCommand.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AnsweringCallVoicePromptModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AnsweringCallVoicePromptModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 *
 * The controller displays toggle button with two values: on or off
 *
 */
public class AnsweringCallController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.ANSWERING_CALL_VOICE_PROMPT_MODE.getRequestInstance();
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.ANSWERING_CALL_VP.title;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        if(message instanceof AnsweringCallVoicePromptModeResponse) {
            // The setting number is passed through without mapping, so any value the device
            // reports reaches the row unchanged.
            return ((AnsweringCallVoicePromptModeResponse)message).getSetting();
        }
        // Any other message type reads as 1, meaning on.
        return 1;
    }

    @Override
    protected Command getCommand(Boolean setting) {
        AnsweringCallVoicePromptModeCommand command = new AnsweringCallVoicePromptModeCommand();
        // Toggle on sends 1 and off sends 0.
        command.setSetting(setting ? 1 : 0);
        return command;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.ANSWERING_CALL_VOICE_PROMPT_MODE.id;
    }
}

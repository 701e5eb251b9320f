/*
 * Controls auto-answer on don as an on/off setting. An AutoAnswerOnDonModeResponse reads as 1 or
 * 0, and a change is sent as an AutoAnswerOnDonModeCommand carrying the boolean. The server title
 * is AUTO_ANSWER_ON_DON.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.AutoAnswerOnDonModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.AutoAnswerOnDonModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 *
 * Controller for auto-answer on/off setting.
 *
 */
public class AutoAnswerSettingController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.AUTO_ANSWER_ON_DON_MODE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // Answer-on-don enabled reads as 1 and disabled reads as 0.
        if(message instanceof AutoAnswerOnDonModeResponse)
            return ((AutoAnswerOnDonModeResponse)message).getAnswerOnDon() ? 1 : 0;

        // Any other message type reads as -1, as opposed to the on default used by the
        // answer/ignore controller.
        return -1;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.AUTO_ANSWER_ON_DON_MODE.id;
    }

    @Override
    protected Command getCommand(Boolean setting) {
        AutoAnswerOnDonModeCommand command = new AutoAnswerOnDonModeCommand();
        // The toggle's boolean is passed straight through to the command.
        command.setAnswerOnDon(setting);
        return command;
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.AUTO_ANSWER_ON_DON.title;
    }
}

/*
 * Controls the spoken answer/ignore prompt as an on/off toggle. It requests
 * SPOKEN_ANSWER_IGNORE_PROMPT_MODE and sends a SpokenAnswerIgnorePromptModeCommand carrying the
 * chosen boolean. The server title is ANSWER_IGNORE.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.SpokenAnswerIgnorePromptModeCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SpokenAnswerIgnorePromptModeResponse;

/**
 *
 * The controller displays toggle button with two values: on or off
 *
 * Only a SpokenAnswerIgnorePromptModeResponse with the setting disabled reads as off;
 * any other message reads as on.
 *
 */
public class AnswerIgnoreSettingController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.SPOKEN_ANSWER_IGNORE_PROMPT_MODE.getRequestInstance();
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.ANSWER_IGNORE.title;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // A null message fails instanceof, so it reads as 1, the same as any other non-matching
        // message.
        if(message instanceof SpokenAnswerIgnorePromptModeResponse && !((SpokenAnswerIgnorePromptModeResponse) message).getEnable())
            return 0;
        return 1;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.SPOKEN_ANSWER_IGNORE_PROMPT_MODE.id;
    }

    @Override
    protected Command getCommand(Boolean setting) {
        SpokenAnswerIgnorePromptModeCommand command = new SpokenAnswerIgnorePromptModeCommand();
        command.setEnable(setting);
        // The command object carries only the enable flag.
        return command;
    }
}

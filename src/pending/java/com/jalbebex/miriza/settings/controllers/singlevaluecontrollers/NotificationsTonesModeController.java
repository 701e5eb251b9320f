/*
 * Toggles notification tones on the headset: the Boolean goes straight into the command, and the
 * response's enable flag is read back as 1 or 0.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.NotificationTonesModeCommand;
import com.jalbebex.pdp.protocol.setting.NotificationTonesModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 * Controller for handling notification tones
 *
 */

public class NotificationsTonesModeController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.NOTIFICATION_TONES_MODE.getRequestInstance();
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.NOTIFICATION_TONES_MODE.title;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.NOTIFICATION_TONES_MODE.id;
    }

    @Override
    protected Command getCommand(final Boolean value) {
        final NotificationTonesModeCommand command = new NotificationTonesModeCommand();
        // The Boolean is passed on as is, so no active or inactive mapping takes place here.
        command.setEnable(value);
        return command;
    }

    @Override
    protected int getValueFromMessage(final IncomingMessage responseMessage) {
        // True gives 1 and false gives 0; any other message type gives -1.
        return (responseMessage instanceof NotificationTonesModeResponse)
                ? (((NotificationTonesModeResponse) responseMessage).getEnable()) ? 1 : 0
                : -1;
    }

}

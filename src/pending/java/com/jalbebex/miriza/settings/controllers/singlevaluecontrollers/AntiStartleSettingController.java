/*
 * Controls anti-startle as an on/off setting using the G616 mode protocol messages. A
 * G616ModeResponse reads as 1 or 0, and a change is sent as a G616ModeCommand carrying the
 * boolean.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.G616ModeCommand;
import com.jalbebex.pdp.protocol.setting.G616ModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 *
 * Controller for anti-startle on/off setting.
 *
 */
public class AntiStartleSettingController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.G616_MODE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {

        // Enabled reads as 1 and disabled reads as 0.
        if(message instanceof G616ModeResponse)
            return ((G616ModeResponse)message).getEnable() ? 1 : 0;

        // Any other message type reads as -1.
        return -1;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.G616_MODE.id;
    }

    @Override
    protected Command getCommand(Boolean setting) {
        // The toggle's boolean is passed straight through as the enable flag.
        G616ModeCommand g616ModeCommand = new G616ModeCommand();
        g616ModeCommand.setEnable(setting);
        return g616ModeCommand;
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.G616.title;
    }
}

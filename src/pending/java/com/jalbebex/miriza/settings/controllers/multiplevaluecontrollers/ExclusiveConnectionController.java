/*
 * Exposes exclusive connection as an on/off setting backed by the device. getRequest queries it,
 * getValueFromMessage turns the boolean reply into 1 or 0, and getCommand sends the chosen boolean
 * as the enable flag of an ExclusiveConnectionCommand.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.ExclusiveConnectionCommand;
import com.jalbebex.pdp.protocol.setting.ExclusiveConnectionResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class ExclusiveConnectionController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.EXCLUSIVE_CONNECTION.getRequestInstance();
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.EXCLUSIVE_CONNECTION.title;
    }

    @Override
    public int getCommandID() {
        return SettingEnum.EXCLUSIVE_CONNECTION.id;
    }

    @Override
    protected Command getCommand(Boolean actualValue) {
        ExclusiveConnectionCommand command = new ExclusiveConnectionCommand();
        command.setEnable(actualValue);
        return command;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        int value = -1;
        if(message instanceof ExclusiveConnectionResponse) {
            ExclusiveConnectionResponse response = (ExclusiveConnectionResponse)message;
            // Enabled reads as 1 and disabled as 0; -1 stays for any other message type.
            value = response.getEnable() ? 1 : 0;
        }
        return value;
    }

}

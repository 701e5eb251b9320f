/*
 * Reads and writes the mobile interface ringtone mode as a Boolean setting. It pairs a settings
 * request and reply parser with a command builder, and reports the mode under its server title.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MobileInterfaceRingtoneModeCommand;
import com.jalbebex.pdp.protocol.setting.MobileInterfaceRingtoneModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MobileRingtoneModeSettingController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MOBILE_INTERFACE_RINGTONE_MODE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // Nested ternary: a matching reply gives 1 when enabled and 0 when disabled, and any other
        // message gives -1.
        return  message instanceof MobileInterfaceRingtoneModeResponse
                ? ((MobileInterfaceRingtoneModeResponse) message).getEnable() ? 1 : 0
                : -1;
    }

    @Override
    protected Command getCommand(Boolean value) {
        MobileInterfaceRingtoneModeCommand command = new MobileInterfaceRingtoneModeCommand();
        // The Boolean goes straight to the command's enable flag, with no mapping through active
        // or inactive values.
        command.setEnable(value);
        return command;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MOBILE_INTERFACE_RINGTONE_MODE.id;
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.RINGTONE_MOBILE_MODE.title;
    }
}

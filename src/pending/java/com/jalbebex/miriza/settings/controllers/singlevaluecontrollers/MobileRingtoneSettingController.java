/*
 * Reads and writes the mobile interface ringtone choice as an integer, on top of
 * AbstractRingtoneController. The request, the reply parser and the command all deal with the
 * ringtone number itself, and it is reported under the mobile ringtone server title.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MobileInterfaceRingtoneCommand;
import com.jalbebex.pdp.protocol.setting.MobileInterfaceRingtoneResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class MobileRingtoneSettingController extends AbstractRingtoneController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MOBILE_INTERFACE_RINGTONE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // The ringtone number comes back unchanged from a matching reply; any other message yields
        // -1.
        return  message instanceof MobileInterfaceRingtoneResponse
                ? ((MobileInterfaceRingtoneResponse) message).getRingTone() : -1;
    }

    @Override
    protected Command getCommand(Integer ringtone) {
        MobileInterfaceRingtoneCommand command = new MobileInterfaceRingtoneCommand();
        // The integer passed in is the ringtone sent to the headset; it is not checked against a
        // range here.
        command.setRingTone(ringtone);
        return command;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MOBILE_INTERFACE_RINGTONE.id;
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.RINGTONE_MOBILE.title;
    }
}

/*
 * Toggles the online indicator on the headset by sending its feature mode as 1 or 0, and reads the
 * value straight back from the matching response.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.OLIFeatureModeCommand;
import com.jalbebex.pdp.protocol.setting.OLIFeatureModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

/**
 * Controller for handling Online indicator
 *
 */

public class OnlineIndicatorController extends SingleValueSettingController {

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.OLI_FEATURE_MODE.getRequestInstance();
    }

    @Override
    public int getCommandID() {
        return CommandEnum.OLI_FEATURE_MODE.id;
    }

    @Override
    protected Command getCommand(final Boolean value) {
        final OLIFeatureModeCommand command = new OLIFeatureModeCommand();
        // True is sent as 1 and false as 0.
        command.setOLIEnable((value) ? 1 : 0);
        return command;
    }

    @Override
    protected int getValueFromMessage(final IncomingMessage responseMessage) {
        // The device's value is returned unchanged, with no mapping, so it must already use 1 and
        // 0; any other message type gives -1.
        return (responseMessage instanceof OLIFeatureModeResponse)
                ? ((OLIFeatureModeResponse) responseMessage).getOLIEnable()
                : -1;
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.ONLINE_LED_INDICATOR.title;
    }

}

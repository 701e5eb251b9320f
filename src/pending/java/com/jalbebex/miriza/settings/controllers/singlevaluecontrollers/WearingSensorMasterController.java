/*
 * Setting controller for the wearing sensor mode. It reads the mode with the WEARING_SENSOR_MODE
 * settings request and writes it with a WearingSensorModeCommand. As an active header, it sends
 * its toggle straight to the item-selected callback.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.states.ActiveHeaderSettingController;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.WearingSensorModeCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingSensorModeResponse;

public class WearingSensorMasterController extends SingleValueSettingController implements ActiveHeaderSettingController {
    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.WEARING_SENSOR_MODE.getRequestInstance();
    }

    @Override
    public boolean shouldResetDependantSettingsRowState() {
        // Returns true on every call, signalling that the state of dependant settings rows should
        // be reset.
        return true;
    }

    @Override
    public void activateSettings(boolean isChecked, SettingsRow settingsRow, ItemSelectedCallback callback) {
        // Hands the new checked state to the callback directly, with no dialog or state step in
        // between.
        callback.onItemSelected(settingsRow, isChecked);
    }

    @Override
    public int getCommandID() {
        return CommandEnum.WEARING_SENSOR_MODE.id;
    }

    @Override
    protected Command getCommand(Boolean value) {
        WearingSensorModeCommand command = new WearingSensorModeCommand();
        command.setState(value);
        return command;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage incomingMessage) {
        // Maps the response to 1 for on and 0 for off, and any other message type to -1; for
        // example, a WearingSensorModeResponse with state true gives 1.
        return incomingMessage instanceof WearingSensorModeResponse ? ((WearingSensorModeResponse) incomingMessage).getState() ? 1 : 0 : -1;
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.WEARING_SENSOR_MASTER.title;
    }
}

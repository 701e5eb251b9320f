/*
 * Sends a device power-state command built from an integer value, and uses that same integer,
 * unchanged, as the row's setting state.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.command.DevicePowerStateCommand;

/**
 * Controller dedicated to execute command which change devices power state.
 */
public class HeadsetPowerCycleController extends BaseSettingController<Integer> {

    @Override
    protected int convertValueToSettingState(Integer value) {
        return value;
    }

    @Override
    protected Command getCommand(Integer value) {
        DevicePowerStateCommand cmd = new DevicePowerStateCommand();
        // The value goes to the command as given; this class makes no range check.
        cmd.setDeviceState(value);
        return cmd;
    }
}

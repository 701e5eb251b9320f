/*
 * Exposes the device's Bluetooth permission mode as an on/off setting. getRequest asks the device
 * for the mode, getValueFromMessage turns the reply into an int, and getCommand encodes the
 * boolean choice as 1 or 0 for a BluetoothPermissionModeCommand.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.singlevaluecontrollers.SingleValueSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.BluetoothPermissionModeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.BluetoothPermissionModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

public class BluetoothPermissionModeController extends SingleValueSettingController {

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.BLUETOOTH_PERMISSION_MODE.title;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.BLUETOOTH_PERMISSION_MODE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {

        // -1 is returned for any message that is not a BluetoothPermissionModeResponse.
        int value = -1;
        if(message instanceof BluetoothPermissionModeResponse){
            BluetoothPermissionModeResponse response = (BluetoothPermissionModeResponse)message;
            // The reported type is passed on unchanged, so it is not limited to 0 or 1 here.
            value = response.getType();
        }
        return value;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.BLUETOOTH_PERMISSION_MODE.id;
    }

    @Override
    protected Command getCommand(Boolean actualValue) {
        BluetoothPermissionModeCommand command = new BluetoothPermissionModeCommand();
        // true is sent as 1 and false as 0; a null Boolean would throw on unboxing.
        command.setValue((actualValue ? 1 : 0));
        return command;
    }


}

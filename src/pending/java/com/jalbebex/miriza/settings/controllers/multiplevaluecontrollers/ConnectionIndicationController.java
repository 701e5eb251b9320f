/*
 * Presents the Bluetooth connection indication type as a two-choice list, voice or tone. The mode
 * constants come from the request Type enum, and the values list orders them so that UI index 0 is
 * voice and 1 is tone, matching the string array resource. getValueFromMessage reads the device
 * reply and getCommand writes a choice. fillServerHashMap maps server strings to the same two mode
 * values.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.BluetoothConnectionIndicationTypeCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.BluetoothConnectionIndicationTypeRequest;
import com.jalbebex.pdp.protocol.setting.BluetoothConnectionIndicationTypeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

public class ConnectionIndicationController extends MultipleValuesSettingController {

    public static final int MODE_VOICE = BluetoothConnectionIndicationTypeRequest.Type.Voice.getValue();
    public static final int MODE_TONE = BluetoothConnectionIndicationTypeRequest.Type.Tone.getValue();

    /**
     * Has no initializer, so the list that init() assigns during the base constructor survives; an
     * initializer would run afterwards and replace it.
     */
    private ArrayList<Integer> values;

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.BLUETOOTH_CONNECTION_INDICATION_TYPE.title;
    }

    @Override
    protected void init() {
        // Called from the base constructor, before this class's own constructor body runs.
        values = new ArrayList<>();
        values.add(MODE_VOICE);
        values.add(MODE_TONE);
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.bluetooth_connection_indication_type_modes;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.BLUETOOTH_INDICATION_TYPE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        int value = -1;
        if(message instanceof BluetoothConnectionIndicationTypeResponse){
            BluetoothConnectionIndicationTypeResponse response = (BluetoothConnectionIndicationTypeResponse)message;
            // Any other message type leaves the value at -1.
            value = response.getType();
        }
        return value;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.BLUETOOTH_INDICATION_TYPE.id;
    }

    @Override
    protected Command getCommand(Integer actualValue) {
        BluetoothConnectionIndicationTypeCommand command = new BluetoothConnectionIndicationTypeCommand();
        command.setValue(actualValue);
        return command;
    }

    @Override
    public ArrayList<String> getPossibleValues() {
        return possibleValues;
    }

    @Override
    public int getValueForSelection(int selection) {
        // Index 0 gives MODE_VOICE, 1 gives MODE_TONE, and anything else gives -1.
        return selection >= 0 && selection < values.size() ? values.get(selection) : -1;
    }

    @Override
    public int getSelectionForValue(int value) {
        for(Integer tempVal : values) {
            // The Integer is unboxed, so values compare numerically rather than by reference.
            if(tempVal == value) {
                return values.indexOf(tempVal);
            }
        }
        return -1;
    }

    @Override
    protected void fillServerHashMap() {
        serverValuesMap.put(ServerSettingsConstants.Values.BLUETOOTH_CONNECTION_INDICATION_TYPE_VOICE.value, MODE_VOICE);
        serverValuesMap.put(ServerSettingsConstants.Values.BLUETOOTH_CONNECTION_INDICATION_TYPE_TONE.value, MODE_TONE);
    }
}

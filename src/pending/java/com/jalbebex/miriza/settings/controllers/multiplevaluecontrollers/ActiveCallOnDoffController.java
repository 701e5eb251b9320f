/*
 * Adapts the device's active-call-audio-on-doff setting to a three-choice list setting. The values
 * list fixes the order of the choices, so a list index picked in the UI becomes an Action value
 * through getValueForSelection and turns back into an index through getSelectionForValue. That
 * order has to match the strings of the active_call_on_doff_modes array. getValueFromMessage reads
 * the device reply, getCommand sends a change, and fillServerHashMap links server strings to the
 * same Action values.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.ActiveCallAudioOnDoffModeCommand;
import com.jalbebex.pdp.protocol.command.ActiveCallAudioOnDoffModeCommand.Action;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.ActiveCallAudioOnDoffModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

public class ActiveCallOnDoffController extends MultipleValuesSettingController {

    /**
     * Filled in the constructor rather than in init(), because the base constructor calls init()
     * before this field's initializer has created the list.
     */
    private ArrayList<Action> values = new ArrayList<>();

    public ActiveCallOnDoffController(){
        // Index 0 is MuteMic, 1 is TransferAudioToMobile and 2 is DoNothing, so selection 2 yields
        // DoNothing's value.
        values.add(Action.MuteMic);
        values.add(Action.TransferAudioToMobile);
        values.add(Action.DoNothing);
    }

    @Override
    protected void init() {

    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.active_call_on_doff_modes;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE.getRequestInstance();
    }


    @Override
    protected int getValueFromMessage(IncomingMessage incomingMessage) {
        // Stays -1 for any message that is not an ActiveCallAudioOnDoffModeResponse.
        int value = -1;
        if(incomingMessage instanceof ActiveCallAudioOnDoffModeResponse){
            ActiveCallAudioOnDoffModeResponse currentMessage = (ActiveCallAudioOnDoffModeResponse)incomingMessage;
            value = currentMessage.getAction();
        }
        return value;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE.id;
    }

    @Override
    protected Command getCommand(Integer actualValue) {
        ActiveCallAudioOnDoffModeCommand command = new ActiveCallAudioOnDoffModeCommand();
        command.setAction(actualValue);
        return command;
    }

    @Override
    public int getValueForSelection(int selection) {
        // Out-of-range selections, such as -1 or 3, give -1 instead of throwing.
        return selection < 0 || selection >= values.size() ? -1 : values.get(selection).getValue();
    }

    @Override
    public int getSelectionForValue(int value) {
        for(Action action : values) {
            if(action.getValue() == value) {
                // Returns the position of the first action whose value matches; the -1 below means
                // the reported value matches none of the three actions.
                return values.indexOf(action);
            }
        }
        return -1;
    }

    @Override
    protected void fillServerHashMap() {
        serverValuesMap.put(ServerSettingsConstants.Values.ACTIVE_CALL_DO_NOTHING.value, Action.DoNothing.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.ACTIVE_CALL_TRANSFER.value, Action.TransferAudioToMobile.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.ACTIVE_CALL_MUTE.value, Action.MuteMic.getValue());
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.ACTIVE_CALL_ON_DOFF.title;
    }
}

/*
 * Controls the smart button behaviour setting, which offers six modes taken from the protocol's
 * button type values. The values list fixes the order of selection indexes, and this order must
 * match the smart_button_behaviour_modes display array. fillServerHashMap maps each server value
 * string to one of the same six modes, and getCommand sends the chosen mode value unchanged.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.SmartButtonBehaviourCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SmartButtonBehaviourRequest;
import com.jalbebex.pdp.protocol.setting.SmartButtonBehaviourResponse;

import java.util.ArrayList;

public class RocketButtonController extends MultipleValuesSettingController {

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.SMART_BUTTON_BEHAVIOUR.title;
    }

    /**
     * Each mode is the protocol's integer for that button type, so these constants are the values
     * sent to and read from the device.
     */
    public static final int MODE_PLAY_PAUSE = SmartButtonBehaviourRequest.Type.playPause.getValue();
    public static final int MODE_REDIAL = SmartButtonBehaviourRequest.Type.redial.getValue();
    public static final int MODE_VPA = SmartButtonBehaviourRequest.Type.vpa.getValue();
    public static final int MODE_CLEAR_TDL = SmartButtonBehaviourRequest.Type.clearTdl.getValue();
    public static final int MODE_STATUS_CHECK = SmartButtonBehaviourRequest.Type.statusCheck.getValue();
    public static final int MODE_HOLD_RESUME_CALL = SmartButtonBehaviourRequest.Type.holdResumeCall.getValue();

    private ArrayList<Integer> values;

    @Override
    protected void init() {
        // Insertion order defines the selection index: 0 is play/pause and 5 is hold/resume call.
        this.values = new ArrayList<Integer>();
        values.add(MODE_PLAY_PAUSE);
        values.add(MODE_REDIAL);
        values.add(MODE_VPA);
        values.add(MODE_CLEAR_TDL);
        values.add(MODE_STATUS_CHECK);
        values.add(MODE_HOLD_RESUME_CALL);
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.smart_button_behaviour_modes;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.SMART_BUTTON_BEHAVIOUR.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        if (message instanceof SmartButtonBehaviourResponse) {
            SmartButtonBehaviourResponse rocketButtonModeResponse = (SmartButtonBehaviourResponse) message;
            // Returns the type from a behaviour response; any other message yields -1.
            return rocketButtonModeResponse.getType();
        } else {
            return -1;
        }
    }

    @Override
    public int getCommandID() {
        return CommandEnum.SMART_BUTTON_BEHAVIOUR.id;
    }

    @Override
    protected Command getCommand(Integer value) {
        SmartButtonBehaviourCommand smartButtonBehaviourCommand = new SmartButtonBehaviourCommand();
        // The value is sent as is, so it should be one of the MODE_ constants.
        smartButtonBehaviourCommand.setValue(value);
        return smartButtonBehaviourCommand;
    }


    @Override
    public ArrayList<String> getPossibleValues() {
        // Returns the base class's own list, not a copy.
        return possibleValues;
    }

    @Override
    public int getValueForSelection(int selection) {
        // For example, selection 2 returns MODE_VPA; an index outside 0..5 returns -1.
        return (selection >= 0 && selection < values.size()) ? values.get(selection) : -1;
    }

    @Override
    public int getSelectionForValue(int value) {
        for (Integer tempVal: values){
            // Linear search that returns the index of the first equal mode, or -1 if the value is
            // not one of the six.
            if (tempVal == value) return values.indexOf(tempVal);
        }
        return -1;
    }

    @Override
    protected void fillServerHashMap() {
        // Each server value string maps to exactly one mode, and these are the same six modes held
        // in values.
        serverValuesMap.put(ServerSettingsConstants.Values.SMART_BUTTON_BEHAVIOUR_MODE_PLAY_PAUSE.value, MODE_PLAY_PAUSE);
        serverValuesMap.put(ServerSettingsConstants.Values.SMART_BUTTON_BEHAVIOUR_MODE_REDIAL.value, MODE_REDIAL);
        serverValuesMap.put(ServerSettingsConstants.Values.SMART_BUTTON_BEHAVIOUR_MODE_VPA.value, MODE_VPA);
        serverValuesMap.put(ServerSettingsConstants.Values.SMART_BUTTON_BEHAVIOUR_MODE_CLEAR_TDL.value, MODE_CLEAR_TDL);
        serverValuesMap.put(ServerSettingsConstants.Values.SMART_BUTTON_BEHAVIOUR_MODE_STATUS_CHECK.value, MODE_STATUS_CHECK);
        serverValuesMap.put(ServerSettingsConstants.Values.SMART_BUTTON_BEHAVIOUR_MODE_HOLD_RESUME_CALL.value, MODE_HOLD_RESUME_CALL);
    }
}

/*
 * Adapts the device's ANC smart-timer duration to a three-choice list setting, with the private
 * AncTimeout enum holding the duration sent for each choice. A list position selects a duration
 * through getValueForSelection and getSelectionForValue, in the same order as the
 * anc_timeout_values strings. getCommand sends the chosen duration and getValueFromMessage reads
 * it back from the device reply. fillServerHashMap ties the server's timeout strings to the same
 * durations.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.ANCSmartTimerDurationCommand;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.setting.ANCSmartTimerDurationResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

public class ActiveNoiseCancelingTimeout extends MultipleValuesSettingController {

    /**
     * Populated in the constructor, since the base constructor runs init() before this field is
     * initialized.
     */
    private ArrayList<AncTimeout> values = new ArrayList<>();

    public ActiveNoiseCancelingTimeout(){
        // This order sets the selection index: 0 is Twohour (120), 1 is FourHour (240) and 2 is
        // Never (0).
        values.add(AncTimeout.Twohour);
        values.add(AncTimeout.FourHour);
        values.add(AncTimeout.Never);
    }

    @Override
    protected void init() {

    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.ANC_TIMEOUT.title;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.ANC_SMART_TIMER_DURATION.getRequestInstance();
    }

    @Override
    protected Command getCommand(Integer actualValue) {
        ANCSmartTimerDurationCommand command = new ANCSmartTimerDurationCommand();
        command.setDuration(actualValue);
        return command;
    }

    @Override
    public int getCommandID() {
        return  CommandEnum.ANC_SMART_TIMER_DURATION.id;
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.anc_timeout_values;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage incomingMessage) {
        int value = -1;
        if(incomingMessage instanceof ANCSmartTimerDurationResponse){
            ANCSmartTimerDurationResponse currentMessage = (ANCSmartTimerDurationResponse)incomingMessage;
            // The mask keeps only the low 8 bits, so a duration read back as a signed byte such as
            // -16 becomes 240 and matches FourHour; every enum value fits in that range.
            value = currentMessage.getDuration().intValue() & 0xff;
        }
        return value;
    }

    @Override
    public int getValueForSelection(int selection) {
        // Returns -1 rather than throwing for an index outside 0..2.
        return selection < 0 || selection >= values.size() ? -1 : values.get(selection).getValue();
    }

    @Override
    public int getSelectionForValue(int value) {
        for(AncTimeout val : values) {
            if(val.getValue() == value) {
                // A reported duration of 0 gives selection 2; a value not in the enum falls
                // through to -1.
                return values.indexOf(val);
            }
        }
        return -1;
    }

    @Override
    protected void fillServerHashMap() {
        serverValuesMap.put(ServerSettingsConstants.Values.ANC_TIMEOUT_2HRS.value, AncTimeout.Twohour.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.ANC_TIMEOUT_4HRS.value, AncTimeout.FourHour.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.ANC_TIMEOUT_OFF.value, AncTimeout.Never.getValue());
    }

    /**
     * Each constant holds the number passed to setDuration as is; this class does no unit
     * conversion.
     */
    private enum AncTimeout {
        Twohour (120),
        FourHour (240),
        Never (0);

        int value;

        AncTimeout(int duration) {
            this.value = duration;
        }

        public int getValue() {
            return value;
        }
    }
}

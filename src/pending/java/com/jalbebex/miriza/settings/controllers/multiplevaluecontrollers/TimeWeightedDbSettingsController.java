/*
 * Translates the time-weighted-average decibel limit between selection indexes, protocol limit
 * values and server value keys. It follows the same read request, response parsing and command
 * building steps as the other controllers here. Its list holds an off entry at position 0 that no
 * selection index reaches, so selection i maps to list entry i + 1 and back. It also returns true
 * from shouldResetDependantSettingsRowState.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.TimeWeightedAverageValueCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.TimeWeightedAverageValueResponse;

import java.util.ArrayList;

public class TimeWeightedDbSettingsController extends MultipleValuesSettingController {

    /**
     * Position 0 holds TwaOff, and positions 1 and 2 hold the 85 dB and 80 dB limits.
     */
    private ArrayList<TimeWeightedAverageValueCommand.Twa> values;

    @Override
    protected void init() {
        values = new ArrayList<TimeWeightedAverageValueCommand.Twa>();
        values.add(TimeWeightedAverageValueCommand.Twa.TwaOff);
        values.add(TimeWeightedAverageValueCommand.Twa.Twa85dB);
        values.add(TimeWeightedAverageValueCommand.Twa.Twa80dB);

    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.time_weighted_db_values;
    }

    @Override
    public int getValueForSelection(int selection) {
        // selections skip the first entry (TwaOff)
        if (selection < 0 || selection >= values.size() - 1) {
            // With three entries only selections 0 and 1 pass the check, and anything else, such
            // as -1 or 2, gives 0.
            return 0;
        }
        // The index is shifted by one: selection 0 reads 85 dB and selection 1 reads 80 dB.
        return values.get(selection + 1).getValue();
    }

    @Override
    public boolean shouldResetDependantSettingsRowState() {
        return true;
    }

    @Override
    public int getSelectionForValue(int value) {
        // The loop starts at 1, so TwaOff's value finds no match and yields -1. A match at list
        // position i gives selection i - 1, the inverse of getValueForSelection.
        for (int i = 1; i < values.size(); i++) {
            if (value == values.get(i).getValue()) {
                return i - 1;
            }
        }
        return -1;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.TIME_WEIGHTED_AVERAGE_VALUE.getRequestInstance();
    }

    @Override
    public int getCommandID() {
        return CommandEnum.TIME_WEIGHTED_AVERAGE_VALUE.id;
    }

    @Override
    protected Command getCommand(Integer value) {
        TimeWeightedAverageValueCommand command = new TimeWeightedAverageValueCommand();
        command.setTwa(value);
        return command;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        return message instanceof TimeWeightedAverageValueResponse ?
                ((TimeWeightedAverageValueResponse) message).getTwa() : -1;
    }

    @Override
    protected void fillServerHashMap() {
        // Unlike the selection list, this map includes the off key, so a server off value has a
        // protocol value but no selection index.
        serverValuesMap.put(ServerSettingsConstants.Values.TWA_LIMIT_OFF.value, TimeWeightedAverageValueCommand.Twa.TwaOff.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.TWA_LIMIT_80DB.value, TimeWeightedAverageValueCommand.Twa.Twa80dB.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.TWA_LIMIT_85DB.value, TimeWeightedAverageValueCommand.Twa.Twa85dB.getValue());
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.DAILY_LIMIT_DB_NOISE_EXPOSURE.title;
    }
}

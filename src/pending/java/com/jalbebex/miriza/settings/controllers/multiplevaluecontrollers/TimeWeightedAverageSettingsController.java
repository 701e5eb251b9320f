/*
 * Translates the device's time-weighted-average period setting between selection indexes, protocol
 * period values and server value keys. init builds the ordered list that getValueForSelection and
 * getSelectionForValue index into. getRequest and getValueFromMessage read the current period from
 * the device, and getCommand builds the command that writes a new one under getCommandID.
 * fillServerHashMap maps each server value key to its period value. Every lookup needs init to
 * have run first, because values stays null until then.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.TimeWeightedAveragePeriodCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.TimeWeightedAveragePeriodResponse;

import java.util.ArrayList;

public class TimeWeightedAverageSettingsController extends MultipleValuesSettingController {

    /**
     * Ordered choices: a position in this list is the selection index, so index 0 is the 8-hour
     * period and index 3 is the 2-hour period.
     */
    private ArrayList<TimeWeightedAveragePeriodCommand.Twa> values;

    @Override
    protected void init() {
        values = new ArrayList<TimeWeightedAveragePeriodCommand.Twa>();
        values.add(TimeWeightedAveragePeriodCommand.Twa.TwaPeriod8hours);
        values.add(TimeWeightedAveragePeriodCommand.Twa.TwaPeriod6hours);
        values.add(TimeWeightedAveragePeriodCommand.Twa.TwaPeriod4hours);
        values.add(TimeWeightedAveragePeriodCommand.Twa.TwaPeriod2hours);
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.time_weighted_time_values;
    }

    @Override
    public int getValueForSelection(int selection) {
        // Out-of-range selections, such as -1 or 4 with the four entries, yield 0. The reverse
        // lookup below returns -1 when nothing matches.
        if (selection < 0 || selection >= values.size()) {
            return 0;
        }
        return values.get(selection).getValue();
    }

    @Override
    public int getSelectionForValue(int value) {
        // This is a linear scan, and indexOf returns the first equal entry. With four distinct
        // periods the result is the loop position, and an unknown value gives -1.
        for (TimeWeightedAveragePeriodCommand.Twa action : values) {
            if (action.getValue() == value) {
                return values.indexOf(action);
            }
        }
        return -1;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.TIME_WEIGHTED_AVERAGE_PERIOD.getRequestInstance();
    }


    @Override
    public int getCommandID() {
        return CommandEnum.TIME_WEIGHTED_AVERAGE_PERIOD.id;
    }

    @Override
    protected Command getCommand(Integer value) {
        TimeWeightedAveragePeriodCommand command = new TimeWeightedAveragePeriodCommand();
        command.setTwa(value);
        return command;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // Any other message type maps to -1, the same value getSelectionForValue returns for no
        // match.
        return message instanceof TimeWeightedAveragePeriodResponse ?
                ((TimeWeightedAveragePeriodResponse) message).getTwa() : -1;
    }

    @Override
    protected void fillServerHashMap() {
        // Each server key maps to the same protocol value that the selection list holds, so a
        // mapped value can be passed to getSelectionForValue.
        serverValuesMap.put(ServerSettingsConstants.Values.TWA_TIME_LIMIT_8HRS.value, TimeWeightedAveragePeriodCommand.Twa.TwaPeriod8hours.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.TWA_TIME_LIMIT_6HRS.value, TimeWeightedAveragePeriodCommand.Twa.TwaPeriod6hours.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.TWA_TIME_LIMIT_4HRS.value, TimeWeightedAveragePeriodCommand.Twa.TwaPeriod4hours.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.TWA_TIME_LIMIT_2HRS.value, TimeWeightedAveragePeriodCommand.Twa.TwaPeriod2hours.getValue());
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.DAILY_LIMIT_TIME_NOISE_EXPOSURE.title;
    }
}

/*
 * Maps the side tone level setting between a list position, the protocol level value carried by
 * SideToneLevelRequest.Level, and the server's value strings. A read uses the SIDE_TONE_LEVEL
 * request and takes the level from a SideToneLevelResponse. A write wraps a level number in a
 * SideToneLevelCommand. The order built in init is the position order both selection lookups use.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.SideToneLevelCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.SideToneLevelRequest;
import com.jalbebex.pdp.protocol.setting.SideToneLevelResponse;

import java.util.ArrayList;

/**
 * Implementation of controller's logic for the side tone level setting.
 */

public class SideToneLevelController extends MultipleValuesSettingController {

    /**
     * Created only in init, so the lookups below need init to have run first; until then the field
     * is null.
     */
    private ArrayList<SideToneLevelRequest.Level> values;

    @Override
    protected void init() {
        values = new ArrayList<>();
        values.add(SideToneLevelRequest.Level.side_tone_low);
        values.add(SideToneLevelRequest.Level.side_tone_medium);
        values.add(SideToneLevelRequest.Level.side_tone_high);
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.sidetone_level_items;
    }

    @Override
    public int getValueForSelection(int selection) {
        // Position 0 is low, 1 is medium and 2 is high; for example, selection 2 returns
        // side_tone_high's value, while -1 or 3 returns -1.
        return selection >= 0 && selection < values.size() ? values.get(selection).getValue() : -1 ;
    }

    @Override
    public int getSelectionForValue(int value) {

        // Returns the position of the first level whose value equals the argument, or -1 when none
        // does.
        for (SideToneLevelRequest.Level point: values) {
            if (point.getValue() == value) {
                return values.indexOf(point);
            }
        }
        return -1;
    }

    @Override
    public int getCommandID() {
        return SideToneLevelCommand.MESSAGE_ID.id;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage msg) {
        if (msg instanceof SideToneLevelResponse) {
            // Any other message type produces -1.
            return ((SideToneLevelResponse) msg).getLevel();
        } else {
            return -1;
        }

    }

    @Override
    protected Command getCommand(Integer value) {
        SideToneLevelCommand slCommand = new SideToneLevelCommand();
        slCommand.setLevel(value);
        return slCommand;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.SIDE_TONE_LEVEL.getRequestInstance();
    }

    @Override
    protected void fillServerHashMap() {
        // The server's low, medium and high strings map to the same level values the list uses, so
        // a server value and a list selection resolve to the same number.
        serverValuesMap.put(ServerSettingsConstants.Values.SIDETONE_LEVEL_LOW.value,
                SideToneLevelRequest.Level.side_tone_low.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.SIDETONE_LEVEL_MEDIUM.value,
                SideToneLevelRequest.Level.side_tone_medium.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.SIDETONE_LEVEL_HIGH.value,
                SideToneLevelRequest.Level.side_tone_high.getValue());
    }

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.SIDETONE.title;
    }

}

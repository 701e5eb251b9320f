/*
 * Controls the same mute transition prompt mode setting as a plain multiple-value list without its
 * own dialog. The three MODE constants define both the list order, which maps selection indexes to
 * protocol values, and the values that server setting strings are translated to. Readings come
 * from the prompt-mode response type, and writes send that type in a
 * MuteOnOffTransitionPromptModeCommand.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteOnOffTransitionPromptModeCommand;
import com.jalbebex.pdp.protocol.setting.MuteOnOffTransitionPromptModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteOnOffTransitionPromptModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

public class MuteOnOffController extends MultipleValuesSettingController {
    /**
     * Protocol values of the three modes, exposed for other code and reused by both values and
     * fillServerHashMap.
     */
    public static final int MODE_VOICE = MuteOnOffTransitionPromptModeRequest.Type.VoicePrompt.getValue();
    public static final int MODE_TONE = MuteOnOffTransitionPromptModeRequest.Type.Tone.getValue();
    public static final int MODE_DISCREET = MuteOnOffTransitionPromptModeRequest.Type.Discreet.getValue();
    /**
     * Selection index to mode: 0 is voice, 1 is tone, 2 is discreet. It is filled in init.
     */
    private ArrayList<Integer> values;

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_ALERT_TONE.title;
    }

    @Override
    protected void init() {
        values = new ArrayList<>();
        values.add(MODE_VOICE);
        values.add(MODE_TONE);
        values.add(MODE_DISCREET);
    }

    @Override
    public int possibleValuesResourceID() {
        return com.jalbebex.miriza.R.array.mute_on_off_alert_modes;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE.getRequestInstance();
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // -1 is returned for any message that is not a prompt-mode response.
        int result = -1;
        if (message instanceof MuteOnOffTransitionPromptModeResponse) {
            MuteOnOffTransitionPromptModeResponse response = (MuteOnOffTransitionPromptModeResponse) message;
            result = response.getType();
        }
        return result;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE.id;
    }

    @Override
    protected Command getCommand(Integer value) {
        MuteOnOffTransitionPromptModeCommand cmd = new MuteOnOffTransitionPromptModeCommand();
        cmd.setType(value);

        return cmd;
    }

    @Override
    public ArrayList<String> getPossibleValues() {
        // Returns the inherited list itself, so changes made by a caller affect this controller.
        return possibleValues;
    }

    @Override
    public int getValueForSelection(int selection) {
        int result = -1;

        // Out-of-range or negative selections give -1. For example, selection 2 gives
        // MODE_DISCREET.
        if (selection >= 0 && selection < values.size()) {
            result = values.get(selection).intValue();
        }

        return result;
    }

    @Override
    public int getSelectionForValue(int value) {
        int index = -1;

        for (Integer tempVal : values) {
            // tempVal is an Integer and value is an int, so == unboxes and compares numbers, not
            // object identity.
            if (tempVal == value) {
                // indexOf returns the first position holding an equal value. -1 stays when nothing
                // matches.
                index = values.indexOf(tempVal);
                break;
            }
        }

        return index;
    }

    @Override
    protected void fillServerHashMap() {
        // Each server value string is keyed to one mode. The double-tone string selects MODE_TONE
        // and the single-tone string selects MODE_DISCREET, so these pairings must be kept
        // together when modes change.
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_TONE_VOICE.value, MODE_VOICE);
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_TONE_DOUBLE_TONE.value, MODE_TONE);
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_TONE_SINGLE_TONE.value, MODE_DISCREET);
    }

}

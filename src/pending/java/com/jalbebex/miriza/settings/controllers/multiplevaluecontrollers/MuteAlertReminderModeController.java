/*
 * Presents the mute alert reminder mode as a three-choice list of voice-detect, time-interval or
 * disabled, taking the mode numbers from the request Mode enum. The values list sets the UI order
 * to match mute_alert_modes, and getValueForSelection and getSelectionForValue translate between
 * that order and the mode numbers. getCommand sends the chosen mode together with a fixed
 * visible-and-audible parameter.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteAlertModeCommand;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

public class MuteAlertReminderModeController extends MultipleValuesSettingController {

    public static final int MODE_DISABLED = MuteAlertModeRequest.Mode.Disabled.getValue();
    public static final int MODE_TIME_INTERVAL = MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue();
    public static final int MODE_VOICE_DETECT = MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue();

    /**
     * Has no initializer, because init() fills it during the base constructor and an initializer
     * would replace that list afterwards.
     */
    private ArrayList<Integer> values;

    @Override
    protected void init() {
        values = new ArrayList<>();
        // Index 0 is voice detect, 1 is time interval and 2 is disabled, the reverse of the
        // constant declarations above.
        values.add(MODE_VOICE_DETECT);
        values.add(MODE_TIME_INTERVAL);
        values.add(MODE_DISABLED);
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_ALERT_MODE.getRequestInstance();
    }

    @Override
    public int getValueForSelection(int selection) {
        // Selection 2 returns MODE_DISABLED and selection 3 returns -1.
        return selection >= 0 && selection < values.size() ? values.get(selection) : -1;
    }

    @Override
    public int getSelectionForValue(int value) {
        for(Integer tempVal : values) {
            if(tempVal == value) {
                return values.indexOf(tempVal);
            }
        }
        return -1;
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.mute_alert_modes;
    }

    @Override
    public ArrayList<String> getPossibleValues() {
        return possibleValues;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_ALERT_MODE.id;
    }

    @Override
    protected Command getCommand(Integer actualValue) {
        MuteAlertModeCommand command = new MuteAlertModeCommand();
        command.setMode(actualValue);
        // Every command carries the same parameter, whichever mode is chosen.
        command.setParameter(MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue());
        return command;
    }

    @Override
    public boolean shouldResetDependantSettingsRowState() {
        // Answers false for every call on this controller.
        return false;
    }

}

/*
 * Sends the mute alert mode command, whose mode and parameter both come from one server setting
 * string. A fixed table built in the constructor maps five server strings to (mode, parameter)
 * pairs. Strings not in the table fall back to the base class's parsing. getCommand writes the
 * pair's first element as the mode and its second as the parameter, and no row state is derived
 * from the pair.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import androidx.core.util.Pair;

import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteAlertModeCommand;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;

import java.util.HashMap;

/* Applies a mute alert mode together with its parameter, both taken from a single server value */
public class MuteReminderModePolicyApplyController extends
        BaseSettingController<Pair<Integer, Integer>> {
    /**
     * Filled once in the constructor with five entries. Each key is a server value string and each
     * value is a (mode, parameter) pair.
     */
    private HashMap<String, Pair<Integer, Integer>> serverParseMap = new HashMap<>();

    public MuteReminderModePolicyApplyController() {
        //Prepare values for server settings
        serverParseMap.put(ServerSettingsConstants.Values.MUTE_ALERT_OFF.value,
                new Pair<>(MuteAlertModeRequest.Mode.Disabled.getValue(),
                MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue()));
        serverParseMap.put(ServerSettingsConstants.Values.MUTE_ALERT_VOICE_VISIBLE.value,
                new Pair<>(MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue(),
                MuteAlertModeRequest.Parameter.VisibleOnlyMuteAlert.getValue()));
        serverParseMap.put(ServerSettingsConstants.Values.MUTE_ALERT_VOICE_AUDIBLE.value,
                new Pair<>(MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue(),
                MuteAlertModeRequest.Parameter.AudibleOnlyMuteAlert.getValue()));
        serverParseMap.put(ServerSettingsConstants.Values.MUTE_ALERT_VOICE_VISIBLE_AND_AUDIBLE.value,
                new Pair<>(MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue(),
                MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue()));
        // The off and timed entries both carry the visible-and-audible parameter; only the
        // voice-detect entries vary it.
        serverParseMap.put(ServerSettingsConstants.Values.MUTE_ALERT_TIMED.value,
                new Pair<>(MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue(),
                MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue()));
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_ALERT_MODE.id;
    }

    @Override
    protected Command getCommand(Pair<Integer, Integer> value) {
        MuteAlertModeCommand cmd = new MuteAlertModeCommand();
        // first is always the mode and second the parameter, matching how every pair in
        // serverParseMap is built.
        cmd.setMode(value.first);
        cmd.setParameter(value.second);

        return cmd;
    }

    @Override
    public Pair<Integer, Integer> parseServerValue(String value) {
        Pair<Integer, Integer> returnValue;

        // A known string returns its stored pair. For example, the voice-audible string gives
        // (VoiceDetectReminder, AudibleOnlyMuteAlert), and any other string is handed to the base
        // parser.
        if (serverParseMap.containsKey(value)) {
            returnValue = serverParseMap.get(value);
        } else {
            returnValue = super.parseServerValue(value);
        }

        return returnValue;
    }

    @Override
    protected int convertValueToSettingState(Pair<Integer, Integer> value) {
        //no setting state is derived from the applied pair
        return 0;
    }
}

/*
 * Controls the mute alert parameter for the voice-detect reminder mode: audible only, visible
 * only, or both. Selection indexes map to parameter values through the values list, and getCommand
 * always sends the voice-detect mode together with the chosen parameter. reactOnEvent keeps a
 * settings row in step with device events. A mute alert mode event sets the row's check mark
 * according to whether the mode is voice-detect and re-reads the value, while a reminder timing
 * event sets the row's state and clears the mark. Choosing a value from the view checks the row
 * before the inherited handling runs.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteAlertModeCommand;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.event.MuteAlertModeEvent;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

public class WhenISpeakController extends MultipleValuesSettingController {

    /**
     * These parameter values are read once at class load from the request enum.
     */
    public static final int PARAMETER_VISIBLE_AND_AUDIBLE = MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue();
    public static final int PARAMETER_VISIBLE_ONLY = MuteAlertModeRequest.Parameter.VisibleOnlyMuteAlert.getValue();
    public static final int PARAMETER_AUDIBLE_ONLY = MuteAlertModeRequest.Parameter.AudibleOnlyMuteAlert.getValue();

    /**
     * The field is protected, so subclasses can reach it. Its order is index 0 audible only, 1
     * visible only and 2 both.
     */
    protected ArrayList<Integer> values;

    @Override
    protected void init() {
        values = new ArrayList<Integer>();
        values.add(PARAMETER_AUDIBLE_ONLY);
        values.add(PARAMETER_VISIBLE_ONLY);
        values.add(PARAMETER_VISIBLE_AND_AUDIBLE);
    }

    @Override
    public int getValueForSelection(int selection) {
        // Selections 0 to 2 map to parameters; anything else gives -1.
        if (selection >= 0 && selection < values.size()) {
            return values.get(selection);
        }

        return -1;
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.mute_alert_params_for_whenIspeak;
    }

    @Override
    public int getSelectionForValue(int value) {
        for (Integer tempVal : values) {
            // This is an unboxed numeric comparison; for example, PARAMETER_VISIBLE_ONLY yields 1.
            if (tempVal == value) {
                return values.indexOf(tempVal);
            }
        }

        return -1;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_ALERT_MODE.getRequestInstance();
    }

    @Override
    protected Command getCommand(Integer value) {
        MuteAlertModeCommand command = new MuteAlertModeCommand();
        // The mode is fixed to the voice-detect reminder, and only the parameter varies with the
        // selection.
        command.setMode(MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue());
        command.setParameter(value);
        return command;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_ALERT_MODE.id;
    }

    @Override
    public ArrayList<String> getPossibleValues() {
        return possibleValues;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // Only the parameter is read; the response's mode is not checked here.
        return (message instanceof MuteAlertModeResponse) ?
                ((MuteAlertModeResponse) message).getParameter() : -1;
    }

    @Override
    public void reactOnEvent(Event event, SettingsRow settingsRow, SettingsReader.SettingsReadingCallback callback) {
        // Events are told apart by message id, and any other id leaves the row unchanged.
        if (event.getPDPMessageId() == EventEnum.MUTE_ALERT_MODE.id) {
            // The cast rests on the id matching the mute alert mode event.
            MuteAlertModeEvent muteAlertModeEvent = (MuteAlertModeEvent) event;
            // The check mark shows only while the device's mode is voice-detect, and any other
            // mode clears it.
            if (muteAlertModeEvent.getMode() == MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue()) {
                settingsRow.setDisplayCheckMark(true);
            } else {
                settingsRow.setDisplayCheckMark(false);
            }
            // The parameter is re-read through the row's own controller, and the caller's callback
            // is passed on.
            settingsRow.getSettingController().getSettingValue(settingsRow, callback);
        } else if (event.getPDPMessageId() == EventEnum.MUTE_REMINDER_TIMING.id) {
            // On a timing event, the row's state is set to the voice-detect mode value and its
            // check mark is cleared.
            settingsRow.setState(MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue());
            settingsRow.setDisplayCheckMark(false);
        }
    }

    @Override
    public void performActionFromView(SettingsRow settingsRow, ItemSelectedCallback itemSelectedCallback, int newState) {
        // The check mark is set before the inherited handling receives the new state.
        settingsRow.setDisplayCheckMark(true);

        super.performActionFromView(settingsRow, itemSelectedCallback, newState);
    }
}

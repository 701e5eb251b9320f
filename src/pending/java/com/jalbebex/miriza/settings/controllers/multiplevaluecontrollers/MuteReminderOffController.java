/*
 * Controls a check-marked row that turns mute reminders off, building on WhenISpeakController.
 * Every command it sends sets the mute alert mode to Disabled with the visible-and-audible
 * parameter, whatever value is passed. Tapping the row sends that command and reports selection 0
 * to the view on success. Mute alert mode events mark the row and re-read the setting when the
 * mode is Disabled, and unmark it otherwise. A reminder-timing event unmarks it and resets its
 * state.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.MuteAlertModeCommand;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.event.MuteAlertModeEvent;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;

public class MuteReminderOffController extends WhenISpeakController {

    @Override
    public String getDisplayValue(int selectedRow) {
        // This row produces no value text; its check mark carries the state.
        return "";
    }

    @Override
    protected Command getCommand(Integer value) {
        // The value argument is ignored, so the 0 passed by performActionFromView has no effect on
        // what is sent.
        MuteAlertModeCommand cmd = new MuteAlertModeCommand();

        cmd.setMode(MuteAlertModeRequest.Mode.Disabled.getValue());
        cmd.setParameter(MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue());

        return cmd;
    }

    @Override
    public void performActionFromView(SettingsRow settingsRow, final ItemSelectedCallback itemSelectedCallback, int lastState) {
        //we have to display check mark if the setting is selected!
        final boolean hadCheckMark = settingsRow.isDisplayCheckMark();
        settingsRow.setDisplayCheckMark(true);

        // The check mark is set before the command is sent, and the failure callback puts back
        // the mark the row had if sending fails. Only success reports selection 0.
        setSettingValue(settingsRow, 0, new SettingExecutorCallback() {
            @Override
            public void onNewSettingExecutionStarted(SettingsRow settingsRow) {
            }

            @Override
            public void onSettingChangeSuccess(SettingsRow settingsRow) {
                // Only on success is the view told that selection 0 was chosen.
                itemSelectedCallback.onItemSelected(settingsRow, Integer.valueOf(0));
            }

            @Override
            public void onSettingChangeFailure(SettingsRow settingsRow, PDPException e) {
                settingsRow.setDisplayCheckMark(hadCheckMark);
            }

            @Override
            public void onExecutionDismissed() {
            }

            @Override
            public void onPermissionsRequired(SettingsRow settingsRow, String[] permissions) {
            }

            @Override
            public void reloadSettings() {
            }
        });
    }

    @Override
    public void reactOnEvent(Event event, SettingsRow settingsRow,
                             SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        // This override does not call super.reactOnEvent, so only the two events below change the
        // row.
        if (event.getPDPMessageId() == EventEnum.MUTE_ALERT_MODE.id) {
            MuteAlertModeEvent muteAlertModeEvent = (MuteAlertModeEvent)event;

            if (muteAlertModeEvent.getMode() == MuteAlertModeRequest.Mode.Disabled.getValue()) {
                settingsRow.setDisplayCheckMark(true);
                // After marking, the row's own controller re-reads the setting through the reading
                // callback.
                settingsRow.getSettingController().getSettingValue(settingsRow, settingsReadingCallback);
            } else {
                settingsRow.setDisplayCheckMark(false);
            }
        } else if (event.getPDPMessageId() == EventEnum.MUTE_REMINDER_TIMING.id) {
            // A reminder-timing event stores the Disabled mode value as the row state and removes
            // the mark.
            settingsRow.setState(MuteAlertModeRequest.Mode.Disabled.getValue());
            settingsRow.setDisplayCheckMark(false);
        }
    }

    @Override
    public boolean shouldUseCheckMark() {
        return Boolean.valueOf(true);
    }
}

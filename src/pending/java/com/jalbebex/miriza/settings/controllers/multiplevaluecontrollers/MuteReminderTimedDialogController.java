/*
 * Controls the mute reminder interval setting through a selection dialog. Confirming a value first
 * switches the mute alert mode to time-interval reminder through a companion
 * MuteAlertReminderModeController, and then sends the interval in seconds. Device events keep the
 * row's state and check mark in step with the device. init must run before the dialog or any
 * selection mapping is used, because it fills the values list and creates the companion
 * controller. The values list holds seconds and lines up by index with the display strings in
 * possibleValues.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.ThrowablePDPException;
import com.jalbebex.miriza.settings.controllers.states.AbstractControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.MuteReminderSettingDialog;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteReminderTimingCommand;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.event.MuteAlertModeEvent;
import com.jalbebex.pdp.protocol.event.MuteReminderTimingEvent;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteReminderTimingResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MuteReminderTimedDialogController extends MultipleValuesSettingController implements DisplayDialogState {

    /**
     * Companion controller that changes the mute alert mode before the interval command is sent;
     * it is created in init.
     */
    private MuteAlertReminderModeController controller;

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title;
    }

    @Override
    protected void initSettingExecutionStates() {
        // The initial state shows the dialog and sets no next state, so this setting runs as a
        // single dialog step.
        initialState = new SettingState() {
            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface controllerInterface, SettingsRow settingsRow) {
                RoundedDialogFragment dialogFragment = getDialogPopup(true);
                // Wraps the caller's interface so that confirming also turns on the row's check
                // mark, after the superclass handles the confirmed value.
                attachCallbackToDialog(dialogFragment, new AbstractControllerInterface<Integer>(controllerInterface) {
                    @Override
                    public void onDialogConfirmed(Integer value) {
                        super.onDialogConfirmed(value);
                        settingsRow.setDisplayCheckMark(true);
                    }
                });
                ((MuteReminderSettingDialog) dialogFragment).setInitialValue(settingsRow.getState());
                stateMachine.setNextState(null);
                controllerInterface.onDisplayDialog(dialogFragment);
            }
        };
    }

    @Override
    public void setSettingValue(final SettingsRow settingsRow, Integer newValue, final SettingExecutorCallback settingExecutorCallback) {
        // flatMap sends the interval command only after the mode command emits a value. If the
        // mode command fails, the interval is never sent and onError receives that failure.
        controller.executeAsObservable(MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue())
                .flatMap(new Func1<Integer, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(Integer integer) {
                        return MuteReminderTimedDialogController.this.executeAsObservable(newValue);
                    }
                })
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        // The row state changes only once the whole chain completes, so a failed
                        // send leaves the previous interval in place; the state equals the
                        // seconds, for example 300 for five minutes.
                        int settingState = MuteReminderTimedDialogController.this.convertValueToSettingState(newValue);
                        settingsRow.setState(settingState);
                        settingExecutorCallback.onSettingChangeSuccess(settingsRow);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only ThrowablePDPException failures are logged and reported to the
                        // callback.
                        if (e instanceof ThrowablePDPException) {
                            logExecutionFailure(((ThrowablePDPException) e).getException());
                            settingExecutorCallback.onSettingChangeFailure(settingsRow, ((ThrowablePDPException) e).getException());
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        logExecutionSuccess(integer);
                    }
                });
    }

    /**
     * Interval choices in seconds, where index i holds (i+1)*60: index 0 is 60 and index 14 is
     * 900. Positions must match the display strings in possibleValues.
     */
    protected ArrayList<Integer> values;

    @Override
    protected void init() {
        values = new ArrayList<Integer>();
        // intervals of 1 to 15 minutes, in seconds
        for (int i = 1; i < 16; i++) {
            values.add(i * 60);
        }
        controller = new MuteAlertReminderModeController();
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.mute_alert_interval_values;
    }

    @Override
    public RoundedDialogFragment getDialogPopup(boolean newRowState) {
        MuteReminderSettingDialog dialogFragment = new MuteReminderSettingDialog();
        // Sets a title and a "done" label with an empty third text, and shows only one button.
        dialogFragment.createUiElements(MasterListUtilities.getString(R.string.mute_is_on_alert_timed_interval), MasterListUtilities.getString(R.string.done_item), "");
        dialogFragment.hasSingleButton(true);
        dialogFragment.setValues(values);
        // Values and display strings are matched by position, so both lists must share the same
        // order.
        dialogFragment.setDisplayValues(possibleValues);
        return dialogFragment;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_REMINDER_TIMING.getRequestInstance();
    }

    @Override
    protected Command getCommand(Integer value) {
        MuteReminderTimingCommand command = new MuteReminderTimingCommand();
        command.setSeconds(value);
        return command;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // Any message other than a timing response yields -1.
        return (message instanceof MuteReminderTimingResponse) ? ((MuteReminderTimingResponse) message).getSeconds() : -1;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_REMINDER_TIMING.id;
    }

    @Override
    protected int convertValueToSettingState(Integer value) {
        // The setting state is simply the interval in seconds.
        return value;
    }

    @Override
    public int getValueForSelection(int selection) {
        // For example, selection 4 returns 300; an index outside 0..14 returns -1.
        return (selection >= 0 && selection < values.size()) ? values.get(selection) : -1;
    }

    @Override
    public String getDisplayValue(int value) {
        // A value of 0 shows the last display string. Any other value shows the string at its
        // position in values, so 120 is at index 1 and returns possibleValues.get(1).
        return (value == 0) ? possibleValues.get(possibleValues.size() - 1) : possibleValues.get(values.indexOf(value));
    }

    @Override
    public boolean shouldUseCheckMark() {
        return true;
    }

    @Override
    public int getSelectionForValue(int value) {
        // A value of 0 selects the last index, 14. A value not in the list gives -1 from indexOf.
        return (value == 0) ? values.size() - 1 : values.indexOf(value);
    }

    @Override
    public void reactOnEvent(Event event, SettingsRow settingsRow, SettingsReader.SettingsReadingCallback callback) {
        // A mode event turns on the check mark only for time-interval reminder mode. Any other
        // mode resets the state to the last entry, 900, and clears the check mark.
        if (event.getPDPMessageId() == EventEnum.MUTE_ALERT_MODE.id) {
            final MuteAlertModeEvent modeEvent = (MuteAlertModeEvent) event;
            if (modeEvent.getMode() == MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue()) {
                settingsRow.setDisplayCheckMark(true);
            } else {
                if (modeEvent.getMode() != MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue()) {
                    settingsRow.setState(values.get(values.size() - 1));
                }

                settingsRow.setDisplayCheckMark(false);
            }
        } else if (event.getPDPMessageId() == EventEnum.MUTE_REMINDER_TIMING.id) {
            // A timing event with 0 seconds is handled like a switched-off reminder: the state
            // becomes 900 and the check mark is cleared. Any other seconds value becomes the
            // state, with the check mark on.
            MuteReminderTimingEvent muteReminderTimingEvent = (MuteReminderTimingEvent) event;
            if (muteReminderTimingEvent.getSeconds() == 0) {
                settingsRow.setState(values.get(values.size() - 1));
                settingsRow.setDisplayCheckMark(false);
            } else {
                settingsRow.setState(muteReminderTimingEvent.getSeconds());
                settingsRow.setDisplayCheckMark(true);
            }
        }
    }
}

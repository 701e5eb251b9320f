/*
 * Controls the mute transition prompt mode (voice prompt, tone or discreet) and lets the user pick
 * it from a MuteAlertsSettingDialog. The initial execution state builds that dialog, seeds it with
 * the row's current state, and attaches a callback that marks the row on confirmation. init fills
 * the mode list and creates a private MuteAlertsController. setSettingValue uses that controller
 * to enable mute alerts and then sends the chosen mode, chaining the two commands as observables.
 * Events keep the row's state and mark in step: alerts being disabled clears the mark, and a
 * prompt-mode event stores the reported type and sets the mark.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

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
import com.jalbebex.miriza.ui.dialogs.MuteAlertsSettingDialog;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteOnOffTransitionPromptModeCommand;
import com.jalbebex.pdp.protocol.event.EventEnum;
import com.jalbebex.pdp.protocol.event.MuteAlertsEvent;
import com.jalbebex.pdp.protocol.event.MuteOnOffTransitionPromptModeEvent;
import com.jalbebex.pdp.protocol.setting.MuteAlertsRequest;
import com.jalbebex.pdp.protocol.setting.MuteOnOffTransitionPromptModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteOnOffTransitionPromptModeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class MuteAlertsOnController extends MultipleValuesSettingController implements
        DisplayDialogState {
    /**
     * Mode values in dialog order. Entry i pairs with entry i of possibleValues, and
     * getValueForSelection, getSelectionForValue, getDisplayValue and the dialog all rely on that
     * pairing. It stays null until init runs.
     */
    protected ArrayList<Integer> values;
    /**
     * Used only by setSettingValue, to enable mute alerts before a mode is written. It is created
     * in init.
     */
    private MuteAlertsController controller;

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title;
    }

    @Override
    protected void initSettingExecutionStates() {
        // The initial state only builds and shows the dialog. Whatever happens after a
        // confirmation is left to the AbstractControllerInterface callback.
        initialState = new SettingState() {
            @Override
            public void doAction(StateMachine stateMachine, final ControllerInterface controllerInterface, final SettingsRow settingsRow) {
                //create a new dialog
                MuteAlertsSettingDialog dialog = (MuteAlertsSettingDialog) getDialogPopup(true);
                // attach callback to it to react when user selects option in dialog
                attachCallbackToDialog(dialog, new AbstractControllerInterface<Integer>
                        (controllerInterface) {
                    @Override
                    public void onDialogConfirmed(Integer result) {
                        // The base confirm handling runs first, then the row gets its check mark,
                        // as reactOnEvent also does on a prompt-mode event.
                        super.onDialogConfirmed(result);
                        settingsRow.setDisplayCheckMark(true);
                    }
                });

                //set lastSelectedOption to the dialog.
                dialog.setInitialValue(settingsRow.getState());

                // No further state is queued once the dialog is shown.
                stateMachine.setNextState(null);
                controllerInterface.onDisplayDialog(dialog);
            }
        };
    }

    @Override
    protected void init() {
        // The insertion order fixes the dialog rows: voice prompt at selection 0, tone at 1,
        // discreet at 2.
        values = new ArrayList<>();
        values.add(MuteOnOffTransitionPromptModeRequest.Type.VoicePrompt.getValue());
        values.add(MuteOnOffTransitionPromptModeRequest.Type.Tone.getValue());
        values.add(MuteOnOffTransitionPromptModeRequest.Type.Discreet.getValue());

        controller = new MuteAlertsController();
    }

    @Override
    public int possibleValuesResourceID() {
        return com.jalbebex.miriza.R.array.mute_on_off_alert_modes;
    }

    @Override
    public RoundedDialogFragment getDialogPopup(boolean rightSideAlignment) {
        MuteAlertsSettingDialog dialog = new MuteAlertsSettingDialog();
        // The title is the mute alerts label and the button text is the done label. The third text
        // is passed empty.
        dialog.createUiElements(MasterListUtilities.getString(com.jalbebex.miriza.R.string.settings_item_mute_alerts),
                MasterListUtilities.getString(com.jalbebex.miriza.R.string.done_item), "");
        dialog.hasSingleButton(true);

        // The raw values and the display strings (possibleValues, which is inherited) are given in
        // the same order, so the dialog can pair them by index.
        dialog.setValues(values);
        dialog.setDisplayValues(possibleValues);

        return dialog;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE.getRequestInstance();
    }

    @Override
    protected Command getCommand(Integer value) {
        MuteOnOffTransitionPromptModeCommand cmd = new MuteOnOffTransitionPromptModeCommand();
        cmd.setType(value);

        return cmd;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        // -1 is returned when the message is not a prompt-mode response.
        int result = -1;
        if (message instanceof MuteOnOffTransitionPromptModeResponse) {
            MuteOnOffTransitionPromptModeResponse response =
                    (MuteOnOffTransitionPromptModeResponse) message;
            result = response.getType();
        }
        return result;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE.id;
    }

    @Override
    protected int convertValueToSettingState(Integer value) {
        // Mode values are stored on the row unchanged, so the row state is the protocol type
        // value, the same form used by dialog.setInitialValue and reactOnEvent.
        return value;
    }

    @Override
    public int getValueForSelection(int selection) {
        int result = -1;

        // Out-of-range selections, negatives included, give -1. For example, selection 1 gives
        // Tone's value.
        if (selection >= 0 && selection < values.size()) {
            result = values.get(selection);
        }

        return result;
    }

    @Override
    public String getDisplayValue(int value) {
        // Finds the value's position in values and returns the label at the same position in
        // possibleValues.
        return possibleValues.get(values.indexOf(value));
    }

    @Override
    public int getSelectionForValue(int value) {
        // indexOf gives the position in dialog order, or -1 when the value is not one of the three
        // modes.
        return values.indexOf(value);
    }

    @Override
    public boolean shouldUseCheckMark() {
        return Boolean.valueOf(true);
    }

    @Override
    public void setSettingValue(final SettingsRow settingsRow, final Integer newValue, final SettingExecutorCallback settingExecutorCallback) {
        // The two commands run in sequence. Mute alerts are first enabled through the inner
        // controller, and only when that emits does flatMap start the mode command with newValue;
        // the first result itself is not used.
        controller.executeAsObservable(MuteAlertsRequest.Mode.Enabled.getValue())
            .flatMap(new Func1<Integer, Observable<Integer>>() {
                @Override
                public Observable<Integer> call(Integer integer) {
                    return executeAsObservable(newValue);
                }
            }).subscribe(new Subscriber<Integer>() {
                @Override
                public void onCompleted() {
                    // Row state changes only when the whole chain completes, so a failure in
                    // either command does not change it here.
                    int value = convertValueToSettingState(newValue);
                    settingsRow.setState(value);
                    settingExecutorCallback.onSettingChangeSuccess(settingsRow);
                }

                @Override
                public void onError(Throwable e) {
                    // A ThrowablePDPException is unwrapped: its PDPException is logged and then
                    // passed to the failure callback.
                    if (e instanceof ThrowablePDPException) {
                        logExecutionFailure(((ThrowablePDPException) e).getException());
                        settingExecutorCallback.onSettingChangeFailure(settingsRow, ((ThrowablePDPException) e).getException());
                    }
                }

                @Override
                public void onNext(Integer integer) {
                    // Each emitted result is logged as a success. Row state waits for onCompleted.
                    logExecutionSuccess(integer);
                }
            });


    }

    @Override
    public void reactOnEvent(Event event, SettingsRow settingsRow,
                             SettingsReader.SettingsReadingCallback settingsReadingCallback) {
        super.reactOnEvent(event, settingsRow, settingsReadingCallback);
        if (event.getPDPMessageId() == EventEnum.MUTE_ALERTS.id) {
            // Only a disable event clears the mark; an enable event leaves the row as it is.
            if (!((MuteAlertsEvent)event).getEnable()) {
                settingsRow.setDisplayCheckMark(false);
            }
        } else if (event.getPDPMessageId() == EventEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE.id) {
            MuteOnOffTransitionPromptModeEvent muteEvent = (MuteOnOffTransitionPromptModeEvent) event;
            // Row state takes the reported type directly, the same value space as values and
            // convertValueToSettingState.
            settingsRow.setState(muteEvent.getType());
            settingsRow.setDisplayCheckMark(true);
        }
    }
}

/*
 * Controls the voice-detect option of the mute alert mode. The user picks one of three alert
 * parameters in a single-button dialog, and the choice is sent as a MuteAlertModeCommand whose
 * mode is always VoiceDetectReminder. When a device response is read, a TimeIntervalReminder mode
 * maps to the audible parameter; any other mode yields the reported parameter. Events for
 * MUTE_ALERT_MODE and MUTE_REMINDER_TIMING update the row's state and check mark. For server
 * export, a non-empty mode value is emitted first and is followed by the reminder interval setting
 * set to its off value.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import androidx.core.util.Pair;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.SettingsReader;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.MuteReminderSettingDialog;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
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

import rx.Observable;
import rx.functions.Func1;

/**
 *
 * "When I Speak" option is not a separate setting but an option for MuteAlertModeSetting
 * (the VoiceDetectReminder mode).
 *
 * It also needs to interact with MuteReminderTimingInterval setting
 *
 */
public class WhenISpeakDialogController extends MultipleValuesSettingController implements DisplayDialogState {

    @Override
    protected void initSettingExecutionStates() {
        // The single state builds the dialog, preselects the row's current state and sets no
        // follow-up state. Only then does it hand the dialog to the interface for display.
        initialState = new SettingState() {

            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface controllerInterface, SettingsRow row) {

                // The cast holds because getDialogPopup in this class always builds a
                // MuteReminderSettingDialog.
                MuteReminderSettingDialog dialog = (MuteReminderSettingDialog) getDialogPopup(true);
                attachCallbackToDialog(dialog, controllerInterface);

                dialog.setInitialValue(row.getState());

                stateMachine.setNextState(null);

                controllerInterface.onDisplayDialog(dialog);
            }

        };
    }

    /**
     * Protocol parameter values, in selection order. Index i here goes with display string i,
     * since getDialogPopup passes both lists to the dialog. Reordering one list without the other
     * would mislabel the choices.
     */
    protected ArrayList<Integer> values;

    @Override
    protected void init() {
        // Must run before getDialogPopup or the selection lookups, because all of them read this
        // list.
        values = new ArrayList<>();
        values.add(MuteAlertModeRequest.Parameter.AudibleOnlyMuteAlert.getValue());
        values.add(MuteAlertModeRequest.Parameter.VisibleOnlyMuteAlert.getValue());
        values.add(MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue());
    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.mute_alert_params_for_whenIspeak;
    }

    @Override
    public RoundedDialogFragment getDialogPopup(boolean newRowState) {
        // The third button label is empty and hasSingleButton is set, so the dialog offers only
        // the done button.
        MuteReminderSettingDialog dialog = new MuteReminderSettingDialog();
        dialog.createUiElements(MasterListUtilities.getString(R.string.mute_is_on_alert_voice_activated), MasterListUtilities.getString(R.string.done_item), "");
        dialog.hasSingleButton(true);
        dialog.setValues(values);
        dialog.setDisplayValues(possibleValues);
        return dialog;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_ALERT_MODE.getRequestInstance();
    }

    @Override
    protected Command getCommand(Integer setting) {
        MuteAlertModeCommand command = new MuteAlertModeCommand();
        // Only the parameter varies between choices. For example, selection 1 gives
        // VisibleOnlyMuteAlert as the parameter, still under the VoiceDetectReminder mode.
        command.setMode(MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue());
        command.setParameter(setting);
        return command;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {

        // Messages of any other type read as -1.
        if(message instanceof MuteAlertModeResponse) {
            int mode = ((MuteAlertModeResponse)message).getMode();
            // In interval mode the stored parameter does not belong to this option, so the audible
            // parameter is reported instead and the dialog opens on the first entry.
            if(mode == MuteAlertModeRequest.Mode.TimeIntervalReminder.getValue()) {
                return MuteAlertModeRequest.Parameter.AudibleOnlyMuteAlert.getValue();
            }
            return ((MuteAlertModeResponse)message).getParameter();
        }

        return -1;
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_ALERT_MODE.id;
    }

    @Override
    protected int convertValueToSettingState(Integer value) {
        // Row state and protocol parameter are the same number.
        return value;
    }

    @Override
    public int getValueForSelection(int selection) {
        // Indexes outside the list give -1. With three entries, selection 3 or -1 both return -1.
        return selection >= 0 && selection < values.size() ? values.get(selection) : -1;
    }

    @Override
    public int getSelectionForValue(int state) {
        // Yields -1 for any state that is not one of the three parameters, such as a mode value
        // stored by reactOnEvent.
        return values.indexOf(state);
    }

    /**
     * Handle both settings that can impact on display:
     *
     * MUTE_ALERT_MODE and MUTE_REMINDER_TIMING
     *
     * Both influence the check mark and may update the row state.
     */
    @Override
    public void reactOnEvent(Event event, SettingsRow row, SettingsReader.SettingsReadingCallback settingsReadingCallback) {

        // The cast below relies on the message id matching MUTE_ALERT_MODE.
        if(event.getPDPMessageId() == EventEnum.MUTE_ALERT_MODE.id) {
            MuteAlertModeEvent muteAlertEvent = (MuteAlertModeEvent) event;
            // In voice-detect mode only the check mark changes. In any other mode the row state
            // takes the mode value and the mark is cleared.
            if (muteAlertEvent.getMode() == MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue()) {
                row.setDisplayCheckMark(true);
            } else {
                row.setState(muteAlertEvent.getMode());
                row.setDisplayCheckMark(false);
            }

        } else if(event.getPDPMessageId() == EventEnum.MUTE_REMINDER_TIMING.id) {
            // A timing change means interval reminders are in use, so the mark is removed and the
            // state is set to the VoiceDetectReminder mode value.
            row.setState(MuteAlertModeRequest.Mode.VoiceDetectReminder.getValue());
            row.setDisplayCheckMark(false);
        }
    }

    @Override
    public void performActionFromView(SettingsRow row, ItemSelectedCallback callback, int state) {
        // Marks the row as chosen before the base class handles the user's selection.
        row.setDisplayCheckMark(true);
        super.performActionFromView(row, callback, state);
    }

    @Override
    public boolean shouldUseCheckMark() {
        return true;
    }

    /* Settings parsing and storing (server) */


    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_MODE.title;
    }

    @Override
    protected void fillServerHashMap() {
        // Three server strings, each mapped to one of the three alert parameters in the values
        // list.
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_VOICE_AUDIBLE.value, MuteAlertModeRequest.Parameter.AudibleOnlyMuteAlert.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_VOICE_VISIBLE.value, MuteAlertModeRequest.Parameter.VisibleOnlyMuteAlert.getValue());
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_VOICE_VISIBLE_AND_AUDIBLE.value, MuteAlertModeRequest.Parameter.VisibleAndAudibleMuteAlert.getValue());
    }

    @Override
    public Observable<Pair<String, String>> readAndParseToServerValue() {

        // Reads the current state, converts it to a server string, then expands that string into
        // one or two name/value pairs.
        return readAsObservable(null).flatMap(new Func1<Integer, Observable<String>>() {
            @Override
            public Observable<String> call(Integer state) {
                return mapToServerValue(state);
            }
        }).flatMap(new Func1<String, Observable<Pair<String, String>>>() {

            @Override
            /**
             * Mute_reminder_mode = audible/visible/etc is coupled with mute_reminder_interval.
             * When the mode has a server value, it is emitted first and followed by
             * mute_reminder_interval set to the "off" value.
             *
             * If you decide to change the order of output, keep the mode first.
             */
            public Observable<Pair<String, String>> call(String serverValue) {
                // An empty server value is emitted alone, with no interval pair after it.
                if(!serverValue.isEmpty()) {

                    // Created only to read the interval setting's server name.
                    MuteReminderTimingInterval neighbourSetting = new MuteReminderTimingInterval();
                    // outputs need to be ordered, see the method's header
                    return Observable.just(new Pair<>(serverSettingName, serverValue))
                            .concatWith(Observable.just(new Pair<>(neighbourSetting.getInitialServerName(), ServerSettingsConstants.Values.MUTE_ALERT_OFF.value)));
                } else {
                    return Observable.just(new Pair<>(serverSettingName, serverValue));
                }
            }
        });
    }
}

/*
 * Handles the mute reminder interval, kept and sent as a number of seconds. The initial execution
 * state does not take a plain list pick: it builds a MuteReminderSettingDialog seeded with the
 * row's current seconds and hands it to the controller interface. A choice equal to the current
 * state is reported as success without reaching the base class. The values are the disabled value
 * plus whole minutes from 1 to 15, while the server side uses minute strings, and
 * readAndParseToServerValue switches the reported setting name when the read value is 0.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import androidx.core.util.Pair;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.ServerSettingsConstants;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.states.ControllerInterface;
import com.jalbebex.miriza.settings.controllers.states.DisplayDialogState;
import com.jalbebex.miriza.settings.controllers.states.SettingState;
import com.jalbebex.miriza.settings.controllers.states.StateMachine;
import com.jalbebex.miriza.settings.controllers.view.ViewConfiguration;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.miriza.ui.dialogs.MuteReminderSettingDialog;
import com.jalbebex.miriza.ui.dialogs.RoundedDialogFragment;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.MuteReminderTimingCommand;
import com.jalbebex.pdp.protocol.setting.MuteAlertModeRequest;
import com.jalbebex.pdp.protocol.setting.MuteReminderTimingResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

/**
 * Implementation of the controller for the mute reminder interval setting.
 */
public class SimpleMuteAlertIntervalController extends MultipleValuesSettingController implements DisplayDialogState {

    /**
     * Seconds in selection order, filled by init. The dialog receives this same list, so its
     * positions line up with the lookups below.
     */
    protected ArrayList<Integer> values;

    @Override
    public String getInitialServerName() {
        return ServerSettingsConstants.Titles.MUTE_REMINDER_FREQUENCY.title;
    }

    @Override
    protected void initSettingExecutionStates() {
        // The only state: the dialog is seeded with the row's state before it is displayed, and
        // the state machine is given no next state.
        initialState = new SettingState<Integer>() {
            @Override
            public void doAction(StateMachine stateMachine, ControllerInterface<Integer> controllerInterface, SettingsRow updatingRow) {
                MuteReminderSettingDialog dialogToShow = (MuteReminderSettingDialog) getDialogPopup(true);
                attachCallbackToDialog(dialogToShow,controllerInterface);
                dialogToShow.setInitialValue(updatingRow.getState());
                stateMachine.setNextState(null);
                controllerInterface.onDisplayDialog(dialogToShow);
            }
        };
    }

    @Override
    public void setSettingValue(SettingsRow row, Integer newState, final SettingExecutorCallback executorCallback) {
        // Same value as the current state: report success without sending a command
        if (newState.intValue() == row.getState() && executorCallback != null) {
            executorCallback.onSettingChangeSuccess(row);
        } else {
            // When the callback is null, even an unchanged value goes on to the base class.
            super.setSettingValue(row,newState,executorCallback);
        }
    }

    @Override
    protected void init() {
        values = new ArrayList<>();

        values.add(MuteAlertModeRequest.Mode.Disabled.getValue());

        // Adds 60, 120, and so on up to 900, giving 16 entries with the disabled value at position
        // 0; for example, position 5 holds 300 seconds.
        for(int i = 1; i < 16; i++) {
            values.add(60 * i);
        }

    }

    @Override
    public int possibleValuesResourceID() {
        return R.array.mute_alert_interval_values;
    }

    @Override
    public int getValueForSelection(int selection) {
        return selection >= 0 && selection < values.size() ? values.get(selection) : -1 ;
    }

    @Override
    public int getSelectionForValue(int value) {
        // The int is autoboxed, so indexOf compares with equals; a value that is neither a whole
        // minute from 1 to 15 nor the disabled value returns -1.
        return values.indexOf(value);
    }

    @Override
    public int getCommandID() {
        return CommandEnum.MUTE_REMINDER_TIMING.id;
    }

    @Override
    protected Command getCommand(Integer value) {
        MuteReminderTimingCommand command = new MuteReminderTimingCommand();
        command.setSeconds(value);
        return command;
    }

    @Override
    protected int convertValueToSettingState(Integer value){
        // Row state is the raw seconds number. That is why the initial state can pass
        // row.getState() straight to the dialog and setSettingValue can compare newState with it.
        return value;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage msg) {
        return (msg instanceof MuteReminderTimingResponse)?
                ((MuteReminderTimingResponse) msg).getSeconds() : -1;
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.MUTE_REMINDER_TIMING.getRequestInstance();
    }

    @Override
    protected ViewConfiguration getViewConfiguration() {
        ViewConfiguration viewConfiguration = new ViewConfiguration();
        viewConfiguration.setColorId(R.color.setting_item_light_blue);
        return viewConfiguration;
    }

    @Override
    public RoundedDialogFragment getDialogPopup(boolean newRowState) {
        MuteReminderSettingDialog baseDialog = new MuteReminderSettingDialog();
        baseDialog.createUiElements(MasterListUtilities.getString(R.string.settings_item_mute_reminder),
                MasterListUtilities.getString(R.string.done_item), "");
        baseDialog.hasSingleButton(true);
        baseDialog.setValues(values);
        // values carries the seconds and possibleValues the display strings, as lists that run
        // parallel by position.
        baseDialog.setDisplayValues(possibleValues);
        return baseDialog;
    }

    @Override
    protected void fillServerHashMap() {
        // Server values are minute counts written as strings: "1" to "15" map to 60 to 900 seconds
        // (for example, "5" maps to 300), and the off string maps to 0.
        serverValuesMap.put(ServerSettingsConstants.Values.MUTE_ALERT_OFF.value, 0);
        for(int i = 1; i < 16; i++) {
            serverValuesMap.put(String.valueOf(i), 60 * i);
        }
    }

    @Override
    public Observable<Pair<String,String>> readAndParseToServerValue() {

        return readAsObservable(null)
                .flatMap(new Func1<Integer, Observable<String>>() {
                    @Override
                    public Observable<String> call(Integer integer) {
                        // A value of 0 replaces the shared serverSettingName with the mute
                        // reminder mode title. The second step reads that field, so the pair then
                        // names the mode setting rather than the frequency; this method does not
                        // set the field back.
                        if (integer == 0){
                            serverSettingName = ServerSettingsConstants.Titles.MUTE_REMINDER_MODE.title;
                        }
                        return mapToServerValue(integer);
                    }
                })
                .flatMap(new Func1<String, Observable<Pair<String,String>>>() {
                    @Override
                    public Observable<Pair<String,String>> call(String value) {
                        return Observable.just(new Pair<>(serverSettingName,value));
                    }
                });
    }
}

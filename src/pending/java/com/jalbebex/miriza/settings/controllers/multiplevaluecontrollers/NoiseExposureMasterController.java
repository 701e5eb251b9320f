/*
 * Controls the on/off header for the time-weighted average noise exposure setting. Activating asks
 * the callback to select Twa85dB, and deactivating asks for TwaOff. Once a command succeeds, the
 * header row stores the value, and each dependant row is enabled or disabled to match. Disabled
 * dependants are reset to state 0.
 */
package com.jalbebex.miriza.settings.controllers.multiplevaluecontrollers;

import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.controllers.states.ActiveHeaderSettingController;
import com.jalbebex.miriza.settings.controllers.view.ItemSelectedCallback;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.SettingsRequest;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.TimeWeightedAverageValueCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.TimeWeightedAverageValueResponse;

import rx.Subscriber;

public class NoiseExposureMasterController extends BaseSettingController<Integer> implements ActiveHeaderSettingController {

    @Override
    public void activateSettings(boolean activate, SettingsRow settingsRow, ItemSelectedCallback callback) {
        Integer inactiveState = TimeWeightedAverageValueCommand.Twa.TwaOff.getValue();
        // Activation always picks the 85 dB level; this header never chooses any other level.
        Integer activeState = TimeWeightedAverageValueCommand.Twa.Twa85dB.getValue();
        callback.onItemSelected(settingsRow, (activate) ? activeState : inactiveState);
    }

    @Override
    protected SettingsRequest getRequest() {
        return SettingEnum.TIME_WEIGHTED_AVERAGE_VALUE.getRequestInstance();
    }

    @Override
    public int getCommandID() {
        return CommandEnum.TIME_WEIGHTED_AVERAGE_VALUE.id;
    }

    @Override
    protected Command getCommand(Integer value) {
        TimeWeightedAverageValueCommand command = new TimeWeightedAverageValueCommand();
        command.setTwa(value);
        return command;
    }

    @Override
    protected int getValueFromMessage(IncomingMessage message) {
        return (message instanceof TimeWeightedAverageValueResponse) ? ((TimeWeightedAverageValueResponse) message).getTwa() : -1;
    }

    @Override
    public boolean shouldResetDependantSettingsRowState() {
        return true;
    }

    @Override
    protected void onCommandExecutionSuccess(final SettingsRow settingsRow, final SettingExecutorCallback callback,
                                             final Integer value) {
        // Receives each dependant row that updateDependantSettings emits, then re-enables the
        // header row when the stream ends.
        Subscriber<SettingsRow> subscriber = new Subscriber<SettingsRow>() {
            @Override
            public void onCompleted() {
                logExecutionSuccess(value);
                settingsRow.setIsEnabled(true);
                callback.onSettingChangeSuccess(settingsRow);
            }

            @Override
            public void onError(Throwable e) {
                settingsRow.setIsEnabled(true);
                // If updating the dependants fails, the header is still re-enabled and the change
                // is reported to the callback as a success.
                callback.onSettingChangeSuccess(settingsRow);
            }

            @Override
            public void onNext(SettingsRow row) {
                // The decision comes from the header's state, set before subscribing, and not from
                // the dependant row. When the header is off and reset is requested (always true
                // here), the dependant's state becomes 0.
                boolean isEnabled = settingsRow.getState() != TimeWeightedAverageValueCommand.Twa.TwaOff.getValue();
                row.setIsEnabled(isEnabled);
                if (!isEnabled && settingsRow.getSettingController().shouldResetDependantSettingsRowState()) {
                    row.setState(0);
                }
            }
        };

        boolean enableDependants = (value != TimeWeightedAverageValueCommand.Twa.TwaOff.getValue());
        // The state must be stored before subscribing, because onNext reads it from the header
        // row.
        settingsRow.setState(value);
        settingsRow.updateDependantSettings(enableDependants).subscribe(subscriber);
    }

    @Override
    protected int convertValueToSettingState(Integer value) {
        return value;
    }
}

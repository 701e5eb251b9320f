/*
 * Sends a restore-defaults command to the headset, restarts it, and reports one result for the
 * whole chain. setSettingValue runs this controller's command through the inherited
 * executeAsObservable. Once that emits, it chains a power-cycle controller's restart command.
 * Completion reports success through onCommandExecutionSuccess, and an error at either step
 * reports failure through onExecutionFailure. The integer value passes through unchanged as the
 * setting state, and the displayed text comes from a fixed string resource.
 */
package com.jalbebex.miriza.settings.controllers.singlevaluecontrollers;

import android.util.Log;

import com.jalbebex.miriza.R;
import com.jalbebex.miriza.masterlist.MasterListUtilities;
import com.jalbebex.miriza.settings.SettingExecutorCallback;
import com.jalbebex.miriza.settings.controllers.ThrowablePDPException;
import com.jalbebex.miriza.settings.implementations.SettingsRow;
import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.DevicePowerStateCommand;
import com.jalbebex.pdp.protocol.command.RestoreDefaultsCommand;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Restore defaults controller.
 */
public class RestoreDefaultsController extends HeadsetResetStateController {

    @Override
    public int getCommandID() {
        // This is the same RESTORE_DEFAULTS command that ResetBaseHeadsetController checks before
        // it keeps the reset row supported.
        return CommandEnum.RESTORE_DEFAULTS.id;
    }

    @Override
    protected Command getCommand(Integer newSettingValue) {
        // The new value is ignored, so every call builds the same command.
        return new RestoreDefaultsCommand();
    }

    @Override
    public void setSettingValue(final SettingsRow row, final Integer newValue, final SettingExecutorCallback settingExecutorCallback) {
        // flatMap starts the restart only after the restore command emits; if restore fails, the
        // restart is never sent.
        executeAsObservable(newValue).flatMap(new Func1<Integer, Observable<Integer>>() {
            @Override
            public Observable<Integer> call(Integer integer) {
                HeadsetPowerCycleController powerCycleController = new HeadsetPowerCycleController();
                // A fresh power-cycle controller is built for each emission and sent the Restart
                // device-state value.
                return powerCycleController.executeAsObservable(DevicePowerStateCommand.DeviceState.Restart.getValue());
            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                Log.d("reactive_completed", "Called completed from " + row.getSettingsConstant());
                // Success is reported only here, after the restart stream has finished; onNext
                // only logs.
                onCommandExecutionSuccess(row, settingExecutorCallback, newValue);
            }

            @Override
            public void onError(Throwable e) {
                // The Throwable is cast to ThrowablePDPException, and its wrapped PDPException is
                // what the failure path receives.
                onExecutionFailure(settingExecutorCallback, row, ((ThrowablePDPException) e).getException(), newValue);
            }

            @Override
            public void onNext(Integer integer) {
                Log.d("reactive_completed", "Called on next");
            }
        });
    }

    @Override
    protected int convertValueToSettingState(Integer value) {
        // The integer is used directly as the row state.
        return value;
    }

    @Override
    public String getDisplayValue() {
        return MasterListUtilities.getString(R.string.reset_headset_reset_defaults);
    }
}

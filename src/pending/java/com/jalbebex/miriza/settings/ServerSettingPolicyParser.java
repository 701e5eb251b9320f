/*
 * Applies the LOCK entries of a server settings policy to a headset and reports which command ids
 * were locked. For each entry, the setting name is mapped to a controller, the value is parsed,
 * and the controller's execution observable is collected. The loop runs immediately inside
 * parsePolicy. The returned observable zips all executions and then emits one int array of the
 * queued command ids. Even if an execution fails, the array is still emitted.
 */
package com.jalbebex.miriza.settings;

import com.jalbebex.appcore.metrics.implementation.host.cloud.database.SettingsItemData;
import com.jalbebex.miriza.masterlist.beans.Headset;
import com.jalbebex.miriza.settings.controllers.BaseSettingController;
import com.jalbebex.miriza.settings.controllers.SettingTitlesMapper;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.service.Log;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

public class ServerSettingPolicyParser {
    /**
     * Entries whose action is not LOCK are ignored entirely.
     */
    public Observable<int[]> parsePolicy(final Headset headset, final PDPDevice pdpDevice, List<SettingsItemData> policy) {
        final SettingTitlesMapper settingTitleMapper = new SettingTitlesMapper();
        final ArrayList<Integer> commandsToLock = new ArrayList<>();

        Log.d(this, "Apply policy: " + policy.size());

        ArrayList<Observable<Object>> policyObservables = new ArrayList<>();

        for (SettingsItemData settingsItemData : policy) {
            boolean settingLocked = settingsItemData.getAction() == SettingsItemData.Action.LOCK;

            if (settingLocked) {
                String serverSettingName = settingsItemData.getSettingName();

                BaseSettingController controller = settingTitleMapper.getControllerForValue(headset, pdpDevice, serverSettingName);
                if (controller == null) {
                    LogUtilities.d(this, "Controller or constant is null for setting: " + serverSettingName);
                    continue;
                }

                CommandEnum command = CommandEnum.getCommandEnumById(controller.getCommandID());
                // An id that is already queued is skipped, so the first LOCK entry for a command
                // wins and later entries are dropped.
                if (!pdpDevice.checkSupportForCommand(command) || commandsToLock.contains(controller.getCommandID())) {
                    Log.e(this, "Device does not support " + command.name());
                    continue;
                }

                // The id is recorded before its value is parsed. It therefore stays in the emitted
                // array even if parsing below returns null.
                commandsToLock.add(controller.getCommandID());

                Object value = controller.parseServerValue(settingsItemData.getSettingValue());
                if (value == null) {
                    Log.e(this, "Controller " + controller.getClass().getSimpleName() + " return null for " + settingsItemData.getSettingValue());
                    continue;
                }

                policyObservables.add(controller.executeAsObservable(value));
            }
        }

        // Waits for every execution before emitting; with nothing to execute it emits at once. The
        // combined value is discarded, because only the locked ids matter.
        return Observable.zip(policyObservables, new FuncN<Object>() {
            @Override
            public Object call(Object... args) {
                return null;
            }
        }).defaultIfEmpty(null).onErrorResumeNext(new Func1<Throwable, Observable<Integer>>() {
            // Any execution error is replaced by a single placeholder item, so the stream
            // completes normally. flatMap ignores that item's value.
            @Override
            public Observable<Integer> call(Throwable throwable) {
                return Observable.just(Integer.MAX_VALUE);
            }
        }).flatMap(new Func1<Object, Observable<int[]>>() {
            @Override
            public Observable<int[]> call(Object o) {
                // Copies the list into a primitive array. For example, two accepted LOCK entries
                // with ids 5 and 9 emit [5, 9].
                int[] commands = new int[commandsToLock.size()];
                for (int i = 0; i < commandsToLock.size(); i++) {
                    commands[i] = commandsToLock.get(i);
                }
                return Observable.just(commands);
            }
        });
    }
}

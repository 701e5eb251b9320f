/*
 * Reads and writes the headset's wearing-sensor flag through a PDPCommunicator and reports the
 * value only through an ISettingsCallback, never through a settings row. Both calls return at
 * once, and the callback runs later from the MessageCallback passed to execute. A read failure is
 * only logged, so the callback never hears of it. A write failure reports the negation of the
 * requested value.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureWearingSensorEnabledCommand;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.protocol.setting.WearingSensorEnabledResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

public class WearingSensorEnabled {

    public void readWearingSensorEnabledInfo(PDPCommunicator calbeDorCommunicator,
                                             final ISettingsCallback callback) {
        calbeDorCommunicator.execute(SettingEnum.WEARING_SENSOR_ENABLED.getRequestInstance(),
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        // Replies of any other type are ignored, and the callback is not called.
                        if (message instanceof WearingSensorEnabledResponse) {
                            boolean isEnabled = ((WearingSensorEnabledResponse) message)
                                    .getEnable();
                            callback.settingsCalback(isEnabled);
                            LogUtilities.d(WearingSensorEnabled.this,
                                    "reading succeeded");
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        LogUtilities.e(WearingSensorEnabled.this,
                                "reading failed with exception: " + exception);
                    }

                });
    }

    public void setWearingSensorEnabled(PDPCommunicator calbeDorCommunicator,
                                        final boolean enabled,
                                        final ISettingsCallback callback) {
        final ConfigureWearingSensorEnabledCommand command = new ConfigureWearingSensorEnabledCommand();
        command.setWearingStateSensorEnabled(enabled);
        calbeDorCommunicator.execute(command, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if (message instanceof CommandSuccessResult) {
                    // Success reports the requested value itself, e.g. enabling yields
                    // settingsCalback(true).
                    callback.settingsCalback(enabled);
                    LogUtilities.d(WearingSensorEnabled.this, "setting succeeded");
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                // Failure reports the negation: a failed enable yields settingsCalback(false).
                callback.settingsCalback(!enabled);
                LogUtilities.e(WearingSensorEnabled.this, "setting failed");
            }

        });
    }
}

/*
 * Reads and writes the mute off alert as a 0/1 settings row, using one of two device mechanisms
 * depending on what the device reports it supports. Reading uses the mute off VP setting when
 * GET_MUTE_OFF_VP is among the device's supported settings, and otherwise falls back to the mute
 * tone volume. Writing checks the supported commands for CONFIGURE_MUTE_OFF_VP in the same way,
 * and otherwise writes the mute tone volume, using 0 for on and 2 for off. In its callback, each
 * write reports to the ISettingsCallback, adjusts the row and lowers the adapter's
 * pendingRequests.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureMuteOffVPCommand;
import com.jalbebex.pdp.protocol.command.ConfigureMuteToneVolumeCommand;
import com.jalbebex.pdp.protocol.setting.GetMuteOffVPResponse;
import com.jalbebex.pdp.protocol.setting.GetMuteToneVolumeResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

import java.util.LinkedList;
import java.util.List;

public class MuteOffAlert {
    public void readMuteOffAlertInfo(PDPCommunicator calbeDorCommunicator, PDPDevice pdpDevice,
            final ISettingsRow iSettingsRow) {
        // With no device, the list stays empty and the read goes down the mute tone volume path.
        List<Integer> supportedSettings = new LinkedList<>();
        if (pdpDevice != null) {
            supportedSettings = pdpDevice.getSupportedSettings();
        }

        // Both tests must pass. An empty list, including the one left by a null device, always
        // falls through to the mute tone volume read.
        if ((!supportedSettings.isEmpty()) && (supportedSettings.contains(
                SettingEnum.GET_MUTE_OFF_VP.id))) { //need to use mute off VP if supported
            calbeDorCommunicator.execute(SettingEnum.GET_MUTE_OFF_VP.getRequestInstance(),
                    new MessageCallback() {
                        public void onSuccess(IncomingMessage message) {
                            if (message instanceof GetMuteOffVPResponse) {
                                boolean muteOff = ((GetMuteOffVPResponse) message).getEnable();
                                // true gives state 1, false gives state 0; a failed read leaves
                                // the row unchanged.
                                iSettingsRow.setState((!muteOff) ? 0 : 1);
                                LogUtilities.d(MuteOffAlert.this,
                                        "reading succeeded; Mute off alert: " + muteOff);
                            }
                        }

                        @Override
                        public void onFailure(PDPException exception) {
                            LogUtilities.e(MuteOffAlert.this,
                                    "reading failed with exception: " + exception);
                        }
                    });
        } else { //try to read mute tone volume
            calbeDorCommunicator.execute(SettingEnum.GET_MUTE_TONE_VOLUME.getRequestInstance(),
                    new MessageCallback() {
                        public void onSuccess(IncomingMessage message) {
                            if (message instanceof GetMuteToneVolumeResponse) {
                                int muteVolume =
                                        ((GetMuteToneVolumeResponse) message).getMuteToneVolume();
                                // Only volume 2 reads as off. For example, 0, 1 or any other
                                // volume gives state 1, which matches the setter writing 0 for on
                                // and 2 for off.
                                iSettingsRow.setState((muteVolume == 2) ? 0 : 1);
                                LogUtilities.d(MuteOffAlert.this,
                                        "reading succeeded; Mute off volume: " + muteVolume);
                            }
                        }

                        @Override
                        public void onFailure(PDPException exception) {
                            LogUtilities.e(MuteOffAlert.this,
                                    "reading failed with exception: " + exception);
                        }
                    });
        }
    }

    /**
     * Support is judged from getSupportedCommands, a different list from the supported settings
     * the reader checks, so a read and a write for the same device can take different paths.
     */
    public void setMuteOffAlert(PDPCommunicator calbeDorCommunicator, PDPDevice calbeDorDevice,
            final ISettingsRow iSettingsRow, final boolean enabled,
            final ISettingsCallback callback, final SettingsScreenListAdapter settingsAdapter) {
        // A null device leaves this list empty, which selects the mute tone volume write.
        List<Integer> supportedCommands = new LinkedList<>();
        if (calbeDorDevice != null) {
            supportedCommands = calbeDorDevice.getSupportedCommands();
        }

        if ((!supportedCommands.isEmpty()) && (supportedCommands.contains(
                CommandEnum.CONFIGURE_MUTE_OFF_VP.id))) {
            ConfigureMuteOffVPCommand muteOffVPCommand = new ConfigureMuteOffVPCommand();
            muteOffVPCommand.setEnable(enabled);
            calbeDorCommunicator.execute(muteOffVPCommand,
                    new MessageCallback() {
                        @Override
                        public void onSuccess(IncomingMessage message) {
                            if (message instanceof CommandSuccessResult) {
                                callback.settingsCalback(true);
                                // The row takes the requested state only after the device
                                // confirms.
                                iSettingsRow.setState((!enabled) ? 0 : 1);
                                // The counter is decremented on success and on failure. The refresh
                                // is left to the callback.
                                settingsAdapter.pendingRequests--;
                                LogUtilities.d(MuteOffAlert.this,
                                        "setting succeeded; Mute off alert: " + enabled + settingsAdapter.pendingRequests);
                                // The list is redrawn only through the callback, on success.
                                callback.refreshSettings(settingsAdapter);
                            }
                        }

                        @Override
                        public void onFailure(PDPException exception) {
                            callback.settingsCalback(false);
                            settingsAdapter.showSettingsFailedToUpdateDialog();
                            // For example, a failed attempt to enable leaves state 0, and a failed
                            // attempt to disable leaves state 1.
                            iSettingsRow.setState((!enabled) ? 1 : 0);
                            settingsAdapter.pendingRequests--;
                            LogUtilities.e(MuteOffAlert.this, "setting failed");
                        }
                    });
        } else { //try to use mute tone volume as a backup
            ConfigureMuteToneVolumeCommand muteToneVolumeCommand =
                    new ConfigureMuteToneVolumeCommand();
            // enabled=true writes volume 0 and enabled=false writes 2. The reader maps 2 back to
            // state 0 and 0 to state 1, so a confirmed write reads back the same.
            muteToneVolumeCommand.setMuteToneVolume((enabled) ? 0 : 2);
            calbeDorCommunicator.execute(muteToneVolumeCommand,
                    new MessageCallback() {
                        @Override
                        public void onSuccess(IncomingMessage message) {
                            if (message instanceof CommandSuccessResult) {
                                callback.settingsCalback(true);
                                // This success handling matches the VP path: the callback is told
                                // first, then the row is set, the count is lowered and the list is
                                // refreshed.
                                iSettingsRow.setState((!enabled) ? 0 : 1);
                                settingsAdapter.pendingRequests--;
                                LogUtilities.d(MuteOffAlert.this,
                                        "setting succeeded; Mute off alert: " + enabled + settingsAdapter.pendingRequests);
                                callback.refreshSettings(settingsAdapter);
                            }
                        }

                        @Override
                        public void onFailure(PDPException exception) {
                            callback.settingsCalback(false);
                            settingsAdapter.showSettingsFailedToUpdateDialog();
                            // On failure the row gets the opposite of the request, as on the mute
                            // off VP path, and pendingRequests is decremented.
                            iSettingsRow.setState((!enabled) ? 1 : 0);
                            settingsAdapter.pendingRequests--;
                            LogUtilities.e(MuteOffAlert.this, "setting failed");
                        }
                    });
        }
    }
}

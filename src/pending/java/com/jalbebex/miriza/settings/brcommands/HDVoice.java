/*
 * Reads and writes the HD voice setting through the device's audio bandwidth, shown on a settings
 * row as 1 for on and 0 for off. The reader requests the bandwidth list and looks only at the byte
 * at index 2. The writer sends a SetAudioBandwidthCommand for interface type 0x2, with bandwidth
 * 0x2 for on and 0x1 for off. The write reply arrives in a MessageCallback that updates the row,
 * tells the ISettingsCallback the outcome and lowers the adapter's pendingRequests.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.SetAudioBandwidthCommand;
import com.jalbebex.pdp.protocol.setting.BandwidthsResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class HDVoice {
    /**
     * A failed read only logs the exception and leaves the row as it was; a reply that is not a
     * BandwidthsResponse is ignored.
     */
    public void readHDVoiceInfo(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow) {
        calbeDorCommunicator.execute(SettingEnum.BANDWIDTHS.getRequestInstance(),
                new MessageCallback() {
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof BandwidthsResponse) {
                            byte[] bandwidth = ((BandwidthsResponse) message).getBandwidths();
                            boolean hdVoiceActive = false;

                            // The byte is compared with 0x2, the bandwidth the setter sends when
                            // enabling. For example, 0x2 gives state 1, while 0x1, which the
                            // setter sends when disabling, or any other value gives state 0.
                            if ( bandwidth[2] == 0x2){
                                hdVoiceActive = true;
                            }
                            iSettingsRow.setState((hdVoiceActive) ? 1 : 0);

                            LogUtilities.d(HDVoice.this,"reading succeeded");
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        LogUtilities.e(HDVoice.this, "reading failed with exception: " + exception);
                    }
                });
    }

    /**
     * The row takes the requested state only after the device confirms. Unlike the read, a failed
     * write also shows the failed-update dialog through the adapter.
     */
    public void setHDVoice(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow, final boolean enabled, final ISettingsCallback callback, final SettingsScreenListAdapter settingsAdapter) {
        SetAudioBandwidthCommand command = new SetAudioBandwidthCommand();
        command.setInterfaceType(0x2);
        // For example, enabled=true sends 0x2 and enabled=false sends 0x1.
        command.setBandwidth((!enabled) ? 0x1 : 0x2);
        calbeDorCommunicator.execute(command,
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof CommandSuccessResult) {
                            callback.settingsCalback(true);
                            iSettingsRow.setState((!enabled) ? 0 : 1);
                            // The counter is decremented on success, before the callback
                            // refreshes the list, and on failure.
                            settingsAdapter.pendingRequests--;
                            LogUtilities.d(HDVoice.this,"setting succeeded " + settingsAdapter.pendingRequests);
                            // The list is redrawn through the callback, not by this class.
                            callback.refreshSettings(settingsAdapter);
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        callback.settingsCalback(false);
                        // The dialog is shown before the row is set to the opposite of the
                        // requested state. pendingRequests is decremented.
                        settingsAdapter.showSettingsFailedToUpdateDialog();
                        // For example, a failed attempt to enable leaves the row at 0.
                        iSettingsRow.setState((!enabled) ? 1 : 0);
                        settingsAdapter.pendingRequests--;
                        LogUtilities.e(HDVoice.this, "setting failed");
                    }
                });
    }
}

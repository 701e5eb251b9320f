/*
 * Reads and writes the device's caller announcement setting through a PDPCommunicator and shows it
 * on a settings row as 0 or 1. Each method sends one request and gets the reply later in a
 * MessageCallback. On a read, the device value -1 becomes row state 1 and every other value
 * becomes 0. The setter writes the same encoding, reports the outcome to an ISettingsCallback and
 * lowers the adapter's shared pendingRequests counter when the device answers.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureCallerAnnouncementCommand;
import com.jalbebex.pdp.protocol.setting.CallerAnnouncementResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class CallerAnnouncement {
    /**
     * Returns at once; the row changes later, from the callback. A failed read leaves the row in
     * whatever state it already had, and a reply of any type other than CallerAnnouncementResponse
     * is ignored.
     */
    public void readCallerAnnouncement(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow) {
        calbeDorCommunicator.execute(SettingEnum.CALLER_ANNOUNCEMENT.getRequestInstance(),
                new MessageCallback() {
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof CallerAnnouncementResponse) {
                            int callerAnnouncement = ((CallerAnnouncementResponse) message).getValue();
                            boolean announceCallers = false;

                            // Only -1 counts as on. For example, a read of -1 gives state 1, while
                            // 0, 1 or any other number gives state 0.
                            if (callerAnnouncement == -1){
                                announceCallers = true;
                            }
                            iSettingsRow.setState((announceCallers) ? 1 : 0);

                            LogUtilities.d(CallerAnnouncement.this,"reading succeeded");
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        LogUtilities.e(CallerAnnouncement.this, "reading failed with exception: " + exception);
                    }
                });
    }

    /**
     * The row is not touched when the command is sent, only from the reply callback, so it keeps
     * its current state while the request is in flight.
     */
    public void setCallerAnnouncement(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow, final boolean enabled, final ISettingsCallback callback, final SettingsScreenListAdapter settingsAdapter) {
        ConfigureCallerAnnouncementCommand command = new ConfigureCallerAnnouncementCommand();
        // Enabled sends -1 and disabled sends 0, the same encoding the read path decodes, so a
        // read after a confirmed write gives back the same row state.
        if (enabled == true){
            command.setValue(-1);
        }
        else{
            command.setValue(0);
        }

        calbeDorCommunicator.execute(command,
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof CommandSuccessResult) {
                            callback.settingsCalback(true);
                            // The row follows the requested value only after the device confirms.
                            // pendingRequests is decremented on a CommandSuccessResult or a failure.
                            iSettingsRow.setState((!enabled) ? 0 : 1);
                            settingsAdapter.pendingRequests--;
                            LogUtilities.d(CallerAnnouncement.this,"setting succeeded " + settingsAdapter.pendingRequests);
                            // Only the success path asks the callback to refresh the list; the
                            // failure path neither refreshes nor shows a dialog.
                            callback.refreshSettings(settingsAdapter);
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        callback.settingsCalback(false);
                        // For example, a failed attempt to enable sets state 0, and a failed
                        // attempt to disable sets state 1.
                        iSettingsRow.setState((!enabled) ? 1 : 0);
                        settingsAdapter.pendingRequests--;
                        LogUtilities.e(CallerAnnouncement.this, "setting failed");
                    }
                });
    }
}

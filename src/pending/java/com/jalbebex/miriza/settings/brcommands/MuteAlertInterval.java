/*
 * Reads and writes the mute reminder timing and keeps it in a settings row as a number of seconds.
 * The reader copies the seconds from the response into the row. The writer sends the chosen
 * seconds and, once the device confirms, stores that same number in the row. The setter uses the
 * adapter's pendingRequests counter, as the other setters here do, and redraws the list only when
 * the count reaches zero.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureMuteReminderTimingCommand;
import com.jalbebex.pdp.protocol.setting.MuteReminderTimingResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class MuteAlertInterval {
    /**
     * Sets the row but does not redraw the adapter; a failed read or a reply of another type
     * leaves the row unchanged.
     */
    public void readMuteAlertIntervalInfo(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow) {
        calbeDorCommunicator.execute(SettingEnum.MUTE_REMINDER_TIMING.getRequestInstance(),
                new MessageCallback() {
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof MuteReminderTimingResponse) {
                            int muteOffInterval =
                                    ((MuteReminderTimingResponse) message).getSeconds();
                            // The raw seconds value becomes the row state, so 30 from the device
                            // gives state 30.
                            iSettingsRow.setState(muteOffInterval);

                            LogUtilities.d(MuteAlertInterval.this, "reading succeeded");
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        LogUtilities.e(MuteAlertInterval.this,
                                "reading failed with exception: " + exception);
                    }
                });
    }

    /**
     * Sends seconds as given. The row takes the value only from the success callback, so it keeps
     * its old value while the request is pending.
     */
    public void setMuteAlertInterval(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow, final int seconds, final SettingsScreenListAdapter settingsAdapter) {
        ConfigureMuteReminderTimingCommand command = new ConfigureMuteReminderTimingCommand();
        command.setSeconds(seconds);
        calbeDorCommunicator.execute(command,
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof CommandSuccessResult) {
                            // The row is updated before the decrement, so a redraw triggered below
                            // shows the new value.
                            iSettingsRow.setState(seconds);
                            settingsAdapter.pendingRequests--;
                            LogUtilities.d(MuteAlertInterval.this, "setting succeeded " + settingsAdapter.pendingRequests);

                            // For example, two writes in flight lower the count from 2 to 1 and
                            // then to 0, and only the second reply redraws. A failure in between
                            // lowers the count without redrawing.
                            if (settingsAdapter.pendingRequests
                                    == 0) { //we only need to refresh the list once all pending requests are done
                                settingsAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        // On failure the dialog is shown and pendingRequests drops. The row and
                        // the list are not touched.
                        settingsAdapter.showSettingsFailedToUpdateDialog();
                        settingsAdapter.pendingRequests--;
                        LogUtilities.e(MuteAlertInterval.this, "setting failed");
                    }
                });
    }
}

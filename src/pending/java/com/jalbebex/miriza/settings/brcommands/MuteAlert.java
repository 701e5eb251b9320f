/*
 * Reads and writes the mute alert mode and keeps the row at index 11 of the settings list enabled
 * only while the mode is time interval. The row state holds the mode value itself, not an on/off
 * flag. A read goes through onResponseReceived and a confirmed write through onSetSuccess; both
 * set the row and switch row 11. Writes always send parameter 2 and lower the adapter's
 * pendingRequests, and the list is redrawn only when that count reaches zero.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.settings.ISettingsRowsList;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureMuteAlertCommand;
import com.jalbebex.pdp.protocol.setting.MuteAlertResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class MuteAlert {
    /**
     * These mode values are stored directly as row states; only MODE_TIME_INTERVAL enables row 11.
     */
    public static final int MODE_DISABLED = 0x00;
    public static final int MODE_TIME_INTERVAL = 0x01;
    public static final int MODE_VOICE_DETECT = 0x02;
    /**
     * Has the same value, 0x02, as MODE_VOICE_DETECT, so the two cannot be told apart by value.
     */
    public static final int AUDIBLE_ONLY_MUTE_ALERT = 0x02;

    public void readMuteAlert(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow, final ISettingsRowsList settingsList) {
        calbeDorCommunicator.execute(SettingEnum.MUTE_ALERT.getRequestInstance(),
                new MessageCallback() {
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof MuteAlertResponse) {
                            MuteAlertResponse response = (MuteAlertResponse) message;
                            int parameter = ((MuteAlertResponse) message).getParameter();
                            LogUtilities.d(MuteAlert.this, "reading succeeded");
                            // The response and its parameter are passed on separately; the row is
                            // set there, not here, and a failed read changes nothing.
                            onResponseReceived(iSettingsRow, settingsList, response, parameter);
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        LogUtilities.e(MuteAlert.this,
                                "reading failed with exception: " + exception);
                    }
                });
    }

    /**
     * A parameter of 1 makes the row show MODE_DISABLED whatever the mode is. Row 11 still follows
     * the raw mode, so a response with mode 1 and parameter 1 gives state 0 with row 11 enabled.
     */
    public void onResponseReceived(ISettingsRow settingsRow, ISettingsRowsList settingsList,
            MuteAlertResponse response, int parameter) {
        if (parameter == 1) {
            settingsRow.setState(MODE_DISABLED);
        } else {
            settingsRow.setState(response.getMode());
        }

        // Row 11 is checked against the mode from the response, not against the state just set on
        // the row.
        if (response.getMode() == MODE_TIME_INTERVAL) {
            settingsList.getRow(11).setEnabled(true);
        } else {
            settingsList.getRow(11).setEnabled(false);
        }
    }

    public void setMuteAlert(PDPCommunicator calbeDorCommunicator,
            final ISettingsRow iSettingsRow, final int mode, final SettingsScreenListAdapter settingsAdapter, final ISettingsRowsList settingsList) {
        ConfigureMuteAlertCommand command = new ConfigureMuteAlertCommand();
        command.setMode(mode);
        // The parameter is fixed at 2, so a confirmed write never carries the value 1 that the
        // read path turns into MODE_DISABLED.
        command.setParameter(2);

        calbeDorCommunicator.execute(command,
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof CommandSuccessResult) {
                            // Logged before the decrement, so the count printed still includes
                            // this request.
                            LogUtilities.d(MuteAlert.this, "setting succeeded " + settingsAdapter.pendingRequests);
                            // The row and row 11 are updated before the counter drops, so a redraw
                            // at zero already shows the new mode.
                            onSetSuccess(iSettingsRow, mode, settingsList);
                            settingsAdapter.pendingRequests--;

                            // For example, if this was the only write in flight, the count falls
                            // from 1 to 0 and the list is redrawn. Otherwise the redraw is left to
                            // the last reply.
                            if (settingsAdapter.pendingRequests
                                    == 0) { //we only need to refresh the list once all pending requests are done
                                settingsAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        // On failure the row and row 11 are left as they were; pendingRequests drops.
                        settingsAdapter.showSettingsFailedToUpdateDialog();

                        settingsAdapter.pendingRequests--;
                        LogUtilities.e(MuteAlert.this, "setting failed");
                    }
                });
    }

    public void onSetSuccess(ISettingsRow iSettingsRow, int mode, ISettingsRowsList settingsList) {
        iSettingsRow.setState(mode);

        // 1 equals MODE_TIME_INTERVAL, the same test onResponseReceived makes with the named
        // constant. For example, mode 2 disables row 11.
        if (mode == 1) {
            settingsList.getRow(11).setEnabled(true);
        } else {
            settingsList.getRow(11).setEnabled(false);
        }
    }
}

/*
 * Reads and writes the headset's automatic call-transfer flag through a PDPCommunicator and copies
 * the result into a settings row. Both methods return at once; the row, adapter and callbacks
 * change only later, inside the MessageCallback that execute invokes. The read path stores the
 * flag as row state 1 or 0. When that row is marked last, it also fires the read-complete callback
 * and refreshes the adapter. The write path lowers the adapter's pendingRequests on failure or on
 * a CommandSuccessResult reply. Any other reply type leaves the counter, row and callbacks
 * untouched.
 */
package com.jalbebex.miriza.settings.brcommands;

import com.jalbebex.miriza.settings.ISettingsReadCallback;
import com.jalbebex.miriza.settings.ISettingsRow;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.miriza.utilities.ui.SettingsScreenListAdapter;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.protocol.command.ConfigureAutoTransferCallCommand;
import com.jalbebex.pdp.protocol.setting.AutoTransferCallResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

public class SmartCallTransfer {

     /**
      * Only an AutoTransferCallResponse reply changes anything here. A failure is just logged, so
      * the row keeps its previous state and iCallback is not called.
      */
     public void readSmartCallTransferInfo(PDPCommunicator pdpCommunicator,
                                           final ISettingsRow iSettingsRow,
                                           final SettingsScreenListAdapter settingsAdapter,
                                           final ISettingsReadCallback iCallback) {

        pdpCommunicator.execute(SettingEnum.AUTO_TRANSFER_CALL.getRequestInstance(),new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if (message instanceof AutoTransferCallResponse) {
                    boolean autoAnswer = ((AutoTransferCallResponse) message)
                            .getAutoTransferCall();
                    // True maps to state 1 and false to 0, the same encoding that
                    // setAutoTransferCall writes.
                    iSettingsRow.setState(autoAnswer ? 1 : 0);
                    // Only the row flagged last fires the read-complete callback and the single
                    // list refresh. SettingsRowsList flags index 17 when PEM locking is
                    // unsupported. Earlier rows therefore don't redraw the list one by one.
                    if(iSettingsRow.isLastSetting()) {
                        iCallback.settingsReadCallback();
                        settingsAdapter.notifyDataSetChanged();
                    }
                    LogUtilities.d(SmartCallTransfer.this,
                            "reading succeeded");
                    LogUtilities.d(SmartCallTransfer.this,
                            "Last setting read successfully - refreshing list of settings");

                }
            }

            @Override
            public void onFailure(PDPException exception) {
                LogUtilities.e(SmartCallTransfer.this,
                        "reading failed with exception: " + exception);
            }

        });
    }

    /**
     * Sends a ConfigureAutoTransferCallCommand carrying the requested flag. The row is not touched
     * until the headset replies.
     */
    public void setAutoTransferCall(PDPCommunicator calbeDorCommunicator,
                                              final ISettingsRow iSettingsRow,
                                              final boolean enabled,
                                              final ISettingsCallback callback,
                                              final SettingsScreenListAdapter settingsAdapter) {
        final ConfigureAutoTransferCallCommand command = new ConfigureAutoTransferCallCommand();
        command.setAutoTransferCall(enabled);
        calbeDorCommunicator.execute(command, new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                if (message instanceof CommandSuccessResult) {
                    callback.settingsCalback(true);
                    // On success the row takes the requested value: enabling gives state 1.
                    iSettingsRow.setState(enabled ? 1 : 0);
                    // The pending count drops on a success reply, before the log line and
                    // refreshSettings see it, and on failure.
                    settingsAdapter.pendingRequests--;
                    LogUtilities.d(SmartCallTransfer.this,
                            "setting succeeded " + settingsAdapter.pendingRequests);
                    callback.refreshSettings(settingsAdapter);

                }
            }

            @Override
            public void onFailure(PDPException exception) {
                callback.settingsCalback(false);
                settingsAdapter.showSettingsFailedToUpdateDialog();
                // On failure the row gets the opposite of the request, so a failed attempt to
                // enable leaves state 0 and the checkbox shows the old value.
                iSettingsRow.setState(enabled ? 0 : 1);
                settingsAdapter.pendingRequests--;
                LogUtilities.e(SmartCallTransfer.this, "setting failed");
            }

        });
    }
}

/*
 * Sends one asynchronous connect or disconnect command for a single headset slot and logs whether
 * the headset accepted it. The method returns as soon as the command is handed to the
 * communicator, and the outcome reaches only the log, through the anonymous callback.
 */
package com.jalbebex.miriza.bluetoothswitcher.brcommands;

import com.jalbebex.miriza.bluetoothswitcher.DeviceRow;
import com.jalbebex.miriza.bluetoothswitcher.SmartConnectivityListener;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.BluetoothConnectDisconnectCommand;
import com.jalbebex.pdp.service.PDPCommunicator;

public class BluetoothConnectDisconnect {

    /**
     * This method is used to connect/disconnect the device specified by the
     * offset.
     *
     * @param pdpCommunicator
     * @param deviceRow
     * @param connectionOffset
     * @param disconnect       if should be true in case we are trying to disconnect the
     *                         device
     */
    public void connectDisconnectDevice(PDPCommunicator pdpCommunicator, final SmartConnectivityListener callback,
                                        final DeviceRow deviceRow, int connectionOffset, final boolean disconnect) {

        LogUtilities.i(this, "connectDisconnectDevice disconnect: " + disconnect);

        BluetoothConnectDisconnectCommand bluetoothConnectDisconnectCommand = new BluetoothConnectDisconnectCommand();
        // The offset picks the headset slot, and the flag chooses disconnecting (true) or
        // connecting (false).
        bluetoothConnectDisconnectCommand.setConnectionOffset(connectionOffset);
        bluetoothConnectDisconnectCommand.setDisconnect(disconnect);

        pdpCommunicator.execute(bluetoothConnectDisconnectCommand, new MessageCallback() {

            @Override
            public void onSuccess(IncomingMessage responseMessage) {
                // Logs the inverted flag, so a connect request prints "connected true".
                LogUtilities.i(BluetoothConnectDisconnect.this, "Setting succeeded. " +
                        "connected " + !disconnect);
            }

            @Override
            public void onFailure(final PDPException exception) {
                // Only the fact of failure is logged; the exception itself is not recorded.
                LogUtilities.e(BluetoothConnectDisconnect.this, "Setting failed.");
            }
        });


    }


}

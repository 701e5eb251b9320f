/*
 * Asks the headset to forget the pairing in one slot and, once it confirms, tells the listener
 * which list row to remove. Two indexes travel separately: the connection offset addresses the
 * headset slot, while listPosition is passed back untouched to onDeviceDeleted.
 */
package com.jalbebex.miriza.bluetoothswitcher.brcommands;

import com.jalbebex.miriza.bluetoothswitcher.SmartConnectivityListener;
import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.BluetoothDeletePairingCommand;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.service.PDPCommunicator;

public class BluetoothDeletePairing {
    /**
     * Method to remove device from the Headset's memory
     *
     * @param pdpCommunicator pdpCommunicator object
     * @param connectionOffset connection offset of the device to remove
     */
    public void removeDeviceFromHeadsetsMemory(PDPCommunicator pdpCommunicator, int connectionOffset, final int listPosition, final SmartConnectivityListener listener) {

        BluetoothDeletePairingCommand BluetoothDeletePairingCommand = new BluetoothDeletePairingCommand();
        BluetoothDeletePairingCommand.setConnectionOffset(connectionOffset);

        pdpCommunicator.execute(BluetoothDeletePairingCommand, new MessageCallback() {

            @Override
            public void onSuccess(final IncomingMessage incomingMessage) {

                // The listener is told only when the reply is a CommandSuccessResult; any other
                // success reply leaves the list as it is.
                if (incomingMessage instanceof CommandSuccessResult) {
                    listener.onDeviceDeleted(listPosition);
                    LogUtilities.i(BluetoothDeletePairing.this, "Removing of paired device from the list succeeded");
                }
            }

            @Override
            public void onFailure(final PDPException exception) {
                // On failure the listener is not called, so the row stays in the list.
                LogUtilities.e(BluetoothDeletePairing.this, "Removing of paired device from the list failed");

            }
        });
    }
}

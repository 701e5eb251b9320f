/*
 * Sends a command that turns SmartDisconnect on or off for one headset slot and logs the result.
 * It works asynchronously: the method returns once the command is handed over, and the callback
 * only logs, so callers get no signal of success or failure.
 */
package com.jalbebex.miriza.bluetoothswitcher.brcommands;

import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.BluetoothConnectionPriorityCommand;
import com.jalbebex.pdp.protocol.command.CommandSuccessResult;
import com.jalbebex.pdp.service.PDPCommunicator;

public class BluetoothConnectionPriority {
    /**
     * This method is used to enable or disable SmartDisconnect for the device at the connection offset.
     *
     * @param pdpCommunicator PDPCommunicator object
     * @param connectionOffset connection offset
     * @param bluetoothSmartDisconnect enable or disable SmartDisconnect
     */
    public void setSmartDisconnect(PDPCommunicator pdpCommunicator, int connectionOffset, boolean bluetoothSmartDisconnect) {

        // The command carries no device address, only the slot offset held in DeviceRow.
        BluetoothConnectionPriorityCommand bluetoothConnectionPriorityCommand = new BluetoothConnectionPriorityCommand();
        bluetoothConnectionPriorityCommand.setAllowSmartDisconnect(bluetoothSmartDisconnect);
        bluetoothConnectionPriorityCommand.setConnectionOffset(connectionOffset);

        pdpCommunicator.execute(bluetoothConnectionPriorityCommand, new MessageCallback() {

            @Override
            public void onSuccess(final IncomingMessage incomingMessage) {
                // A success reply of any other message type logs nothing.
                if (incomingMessage instanceof CommandSuccessResult) {
                    LogUtilities.i(BluetoothConnectionPriority.this, "Setting succeeded");
                }
            }

            @Override
            public void onFailure(final PDPException exception) {
                // Failure logs a fixed message; the exception itself is not recorded.
                LogUtilities.e(BluetoothConnectionPriority.this, "Setting failed");
            }
        });
    }
}

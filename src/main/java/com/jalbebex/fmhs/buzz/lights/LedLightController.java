/*
 * Sends a find-headset LED alert command to a headset over the PDP protocol, and reports whether a
 * headset supports that command. Each public entry point looks up the PDPDevice for the given
 * BluetoothDevice. If protocol negotiation is not yet complete, it first runs initializePDP and
 * continues from the completion callback; otherwise it acts at once. The timeout from the last
 * flashLedLight call is kept in mTimeout and reused when the light is switched off.
 */
package com.jalbebex.fmhs.buzz.lights;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jalbebex.fmhs.utilities.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.model.device.PDPDeviceManager;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.command.CommandEnum;
import com.jalbebex.pdp.protocol.command.FindHeadsetLEDAlertModeCommand;
import com.jalbebex.pdp.service.PDPCommunicator;

public class LedLightController {

    /**
     * Holds the timeout of the most recent flashLedLight call, which disableLedLight reuses. It
     * stays 0 until flashLedLight has run.
     */
    private int mTimeout;

    public void flashLedLight(final Context context, final BluetoothDevice bluetoothDevice, final int timeout) {
        LogUtilities.d(this, "flashLedLight");
        mTimeout = timeout;

        PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(bluetoothDevice);
        // When no PDPDevice is known for this Bluetooth device, nothing is sent.
        if (pdpDevice != null) {
            if (!pdpDevice.isNegotiationComplete()) {
                // Immediately send the command once negotiation is complete
                LogUtilities.d(this, "initializing pdp");
                initializePDP(context, pdpDevice, new InitializationCallback() {
                    @Override
                    public void onInitializationComplete() {
                        // This runs later, once the PDP communicator reports that negotiation is
                        // done. executeLEDCommand fetches the device again and checks negotiation
                        // once more before sending.
                        executeLEDCommand(context, bluetoothDevice, true, timeout);
                    }

                    @Override
                    public void onDeviceNotSupported() {
                    }
                });
            } else {
                // Immediately send the command since the pdp device is already initialized
                executeLEDCommand(context, bluetoothDevice, true, timeout);
            }
        }
    }

    public void disableLedLight(final Context context, final BluetoothDevice bluetoothDevice) {
        // Sends the same command with enable set to false, carrying the timeout stored by the last
        // flashLedLight call.
        executeLEDCommand(context, bluetoothDevice, false, mTimeout);
    }

    /**
     * The callback is called synchronously when negotiation is already complete, and later from
     * the initialization callbacks otherwise. It is not called at all when no PDPDevice is known
     * for the Bluetooth device.
     */
    public void deviceSupportsLED(final Context context, final BluetoothDevice bluetoothDevice, final LEDCapabilityCallback callback) {
        final PDPDevice pdpDevice = PDPDeviceManager.getInstance().getPDPDevice(bluetoothDevice);
        if (pdpDevice != null) {
            if (!pdpDevice.isNegotiationComplete()) {
                // Wait for initialization before checking support for LED command.
                initializePDP(context, pdpDevice, new InitializationCallback() {
                    @Override
                    public void onInitializationComplete() {
                        callback.onCapabilityDetermined(pdpDevice.checkSupportForCommand(CommandEnum.FIND_HEADSET_LED_ALERT_MODE));
                    }

                    @Override
                    public void onDeviceNotSupported() {
                        // A connection failure during initialization is reported as no LED
                        // support.
                        callback.onCapabilityDetermined(false);
                    }
                });
            } else {
                // Can immediately determine support for LED command
                callback.onCapabilityDetermined(pdpDevice.checkSupportForCommand(CommandEnum.FIND_HEADSET_LED_ALERT_MODE));
            }
        }
    }

    private void executeLEDCommand(final Context context, final BluetoothDevice bluetoothDevice, final boolean enable, final int timeout) {
        LogUtilities.d(this, "executeLEDCommand");
        final FindHeadsetLEDAlertModeCommand command = new FindHeadsetLEDAlertModeCommand();
        command.setEnable(enable);
        command.setTimeout(timeout);

        PDPDevice device = PDPDeviceManager.getInstance().getPDPDevice(bluetoothDevice);
        // The command is sent only to a device whose negotiation has finished; otherwise the call
        // does nothing. Success and failure replies are both ignored.
        if (device != null && device.isNegotiationComplete()) {
            PDPCommunicator.getInstance(context).execute(command, device, new MessageCallback() {

                @Override
                public void onSuccess(IncomingMessage incomingMessage) {
                }

                @Override
                public void onFailure(PDPException e) {
                }
            });
        }
    }

    /**
     * Initializes PDP connection with device
     */
    private void initializePDP(final Context context, final PDPDevice pdpDevice, final InitializationCallback callback) {
        PDPCommunicator pdpCommunicator = PDPCommunicator.getInstance(context);
        // Registration comes before initialize, so this listener is already attached when
        // initialization starts. Only completion, and a disconnect flagged as a connection
        // failure, are forwarded to the caller's callback.
        pdpCommunicator.registerForInitialization(pdpDevice, new PDPCommunicator.InitializationCallback(hashCode()) {

            @Override
            public void onRemoteDeviceDiscovered(PDPDevice pdpDevice) {}

            @Override
            public void onRemoteDeviceDisconnected(PDPDevice pdpDevice) {}

            @Override
            public void onInitializationComplete(PDPDevice pdpDevice) {
                callback.onInitializationComplete();
            }

            @Override
            public void onDeviceDisconnected(PDPDevice pdpDevice, boolean failureWhenConnecting) {
                // A disconnect that is not a connection failure forwards nothing, so the caller
                // gets neither outcome.
                if (failureWhenConnecting) {
                    callback.onDeviceNotSupported();
                }
            }
        });
        pdpCommunicator.initialize(pdpDevice);
    }

    /**
     * Carries the two outcomes initializePDP can report: the device is ready for commands, or
     * connecting failed.
     */
    private interface InitializationCallback {
        void onInitializationComplete();
        void onDeviceNotSupported();
    }

    public interface LEDCapabilityCallback {
        void onCapabilityDetermined(boolean capable);
    }
}

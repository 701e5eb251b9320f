/*
 * Wraps the two tattoo reads, the serial number and the build code, as PDP requests sent through a
 * PDPCommunicator. Each read logs its outcome and hands the response to the caller's callback only
 * if it has the expected response type. Callers can then cast without checking. Failures are
 * always forwarded. A success message of any other type reaches neither method of the caller's
 * callback.
 */
package com.jalbebex.miriza.pdp;

import com.jalbebex.miriza.utilities.log.LogUtilities;
import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.TattooBuildCodeRequest;
import com.jalbebex.pdp.protocol.setting.TattooBuildCodeResponse;
import com.jalbebex.pdp.protocol.setting.TattooSerialNumberRequest;
import com.jalbebex.pdp.protocol.setting.TattooSerialNumberResponse;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * This class provides the implementation for the tattoo serial
 */
public class TattooSerialNumberReader {

    private static final String TAG = TattooSerialNumberReader.class.getSimpleName();

    /**
     * This request goes through the execute overload without a device argument. Only a
     * TattooSerialNumberResponse is passed on to callback.onSuccess.
     */
    public void readTattooSerialNumber(PDPCommunicator communicator, final MessageCallback callback) {
        communicator.execute(new TattooSerialNumberRequest(), new MessageCallback() {
            @Override
            public void onSuccess(IncomingMessage message) {
                // SerialNumberReader casts the forwarded message to TattooSerialNumberResponse,
                // and this check keeps that cast valid.
                if (message instanceof TattooSerialNumberResponse) {
                    LogUtilities.d(TAG, "Reading tattoo serial number successful");
                    callback.onSuccess(message);
                }
            }

            @Override
            public void onFailure(PDPException exception) {
                LogUtilities.d(TAG, "Reading tattoo serial number exception");
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Unlike the serial read, this targets the given pdpDevice explicitly. Only a
     * TattooBuildCodeResponse is forwarded.
     */
    public void readTattooSerialBuildCode(PDPCommunicator communicator, PDPDevice pdpDevice, final MessageCallback messageCallback) {
        communicator.execute(new TattooBuildCodeRequest(),
                pdpDevice,
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        if (message instanceof TattooBuildCodeResponse) {
                            LogUtilities.d(TAG, "Reading tattoo build code successful");
                            messageCallback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        // The exception is forwarded unchanged; callers use it to reset the stored
                        // build code.
                        LogUtilities.d(TAG, "Reading tattoo build code exception");
                        messageCallback.onFailure(exception);
                    }
                });
    }
}

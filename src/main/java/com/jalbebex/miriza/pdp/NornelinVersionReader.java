/*
 * Wraps one NORNELIN_VERSION request for the device given at construction. Callers call
 * checkIfSupported first and, when it returns true, call readNornelinVersion. That method sends a
 * NornelinVersionRequest through the communicator and filters the reply before passing it to the
 * caller's callback. Because only a NornelinVersionResponse reaches the caller's onSuccess,
 * callers may cast the message directly.
 */
package com.jalbebex.miriza.pdp;

import android.content.Context;

import com.jalbebex.pdp.model.device.PDPDevice;
import com.jalbebex.pdp.protocol.IncomingMessage;
import com.jalbebex.pdp.protocol.MessageCallback;
import com.jalbebex.pdp.protocol.PDPException;
import com.jalbebex.pdp.protocol.setting.NornelinVersionRequest;
import com.jalbebex.pdp.protocol.setting.NornelinVersionResponse;
import com.jalbebex.pdp.protocol.setting.SettingEnum;
import com.jalbebex.pdp.service.PDPCommunicator;

/**
 * Sends the NORNELIN_VERSION request to one device and forwards only a matching response.
 */
public class NornelinVersionReader {
    private final Context context;
    private final PDPCommunicator communicator;
    private final PDPDevice device;

    public NornelinVersionReader(Context context, PDPCommunicator communicator, PDPDevice device) {
        this.context = context;
        this.communicator = communicator;
        this.device = device;
    }

    /**
     * Returns false for a null device, so callers check this before readNornelinVersion.
     */
    public boolean checkIfSupported() {
        // The null check comes first, so checkSupportForSetting is never called on a null device.
        return device != null && device.checkSupportForSetting(SettingEnum.NORNELIN_VERSION);
    }

    public void readNornelinVersion(final MessageCallback callback) {
        communicator.execute(new NornelinVersionRequest(), device,
                new MessageCallback() {
                    @Override
                    public void onSuccess(IncomingMessage message) {
                        // Any other incoming message is dropped, and the caller's callback then
                        // gets neither onSuccess nor onFailure.
                        if (message instanceof NornelinVersionResponse) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onFailure(PDPException exception) {
                        // Failures go to the caller unchanged, with no filtering.
                        callback.onFailure(exception);
                    }
                }
        );
    }
}

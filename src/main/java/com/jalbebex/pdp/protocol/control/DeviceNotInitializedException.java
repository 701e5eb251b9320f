/*
 * PDPException built with code -1 that carries no payload. It reports message id 0 and ignores any
 * bytes given to parse.
 */
package com.jalbebex.pdp.protocol.control;

import com.jalbebex.pdp.protocol.PDPException;

public class DeviceNotInitializedException extends PDPException {
    public static final long serialVersionUID = 1;

    public DeviceNotInitializedException() {
        super(-1);
    }

    @Override
    public int getPDPMessageId() {
        return 0;
    }

    @Override
    public void parse(byte[] message) {
    }
}

package com.jalbebex.pdp.protocol.control;

import com.jalbebex.pdp.protocol.PDPException;

/**
 * Specialized PDPException for signaling a response message timeout. There is nothing to parse, so the
 * {@link #parse(byte[])} method is overridden to do nothing.
 */

public class TimeoutException extends PDPException {

    public static final long serialVersionUID = 1L;

    public TimeoutException() {
        // A timeout is not decoded from a device message, so the superclass gets a fixed -1
        // instead.
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // timeout message, do nothing.
    }

    @Override
    public int getPDPMessageId() {
        // A timeout carries no PDP message, so its message id is 0.
        return 0;
    }
}

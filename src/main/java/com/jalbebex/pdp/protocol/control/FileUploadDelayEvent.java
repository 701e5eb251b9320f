/*
 * Event carrying a delay value fixed at construction. Unlike the control events it extends Event,
 * reports message id 0 and ignores any bytes given to parse.
 */
package com.jalbebex.pdp.protocol.control;

import com.jalbebex.pdp.protocol.Event;

public class FileUploadDelayEvent extends Event {

    private static final long serialVersionUID = 1L;

    private long mDelay;

    public FileUploadDelayEvent(long delay) {
        mDelay = delay;
    }

    public long getDelay() {
        return mDelay;
    }

    @Override
    public int getPDPMessageId() {
        return 0;
    }

    @Override
    public void parse(byte[] message) {
    }
}

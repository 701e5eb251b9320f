/*
 * Event carrying an integer progress value that is set at construction and can be updated later.
 * It reports message id 0, and its parse ignores the bytes it is given.
 */
package com.jalbebex.pdp.protocol.control;

import com.jalbebex.pdp.protocol.Event;

public class FileUploadProgressEvent extends Event {

    private static final long serialVersionUID = 1L;

    private int mProgress;

    public FileUploadProgressEvent(int progress) {
        mProgress = progress;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
    }

    @Override
    public int getPDPMessageId() {
        return 0;
    }

    @Override
    public void parse(byte[] message) {
    }
}

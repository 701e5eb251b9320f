package com.jalbebex.pdp.protocol.control;

/**
 * Event to be sent back to the client to inform him that a PDPDevice has been disconnected :
 */
public class PDPDisconnectedEvent extends ControlEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Stays false until setFailure is called.
     */
    private boolean mFailure;

    public boolean isFailure() {
        return mFailure;
    }

    public void setFailure(boolean failure) {
        mFailure = failure;
    }
}

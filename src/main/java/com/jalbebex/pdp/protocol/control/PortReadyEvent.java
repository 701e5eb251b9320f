/*
 * Control event carrying a port number and a nonce. Both stay at zero until their setters are
 * called.
 */
package com.jalbebex.pdp.protocol.control;

public class PortReadyEvent extends ControlEvent {

    private static final long serialVersionUID = 1L;

    private int mPort;

    private long mNonce;

    public int getPort() {
        return mPort;
    }

    public void setPort(int port) {
        this.mPort = port;
    }

    public long getNonce() {
        return mNonce;
    }

    public void setNonce(long nonce) {
        this.mNonce = nonce;
    }

}

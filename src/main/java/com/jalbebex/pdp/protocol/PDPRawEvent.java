package com.jalbebex.pdp.protocol;

/**
 * An event whose id no event class knows. It keeps the message as received; its id is the one in
 * bytes 6 and 7.
 */
public class PDPRawEvent extends Event {

    private static final long serialVersionUID = 1L;

    @Override
    public int getPDPMessageId() {
        byte[] message = getMessage();
        return ((message[6] & 0xFF) << 8) | (message[7] & 0xFF);
    }

    @Override
    public void parse(byte[] message) {
        setMessage(message);
    }
}

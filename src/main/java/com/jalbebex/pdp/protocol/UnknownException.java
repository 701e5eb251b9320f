package com.jalbebex.pdp.protocol;

/**
 * Stands for an exception reply whose exception id is not known, or that answers another request
 * than the one waiting. It carries nothing to parse.
 */
public class UnknownException extends PDPException {

    private static final long serialVersionUID = 1L;

    public UnknownException(int internalId, byte[] message) {
        super(internalId);
    }

    @Override
    public int getPDPMessageId() {
        return -1;
    }

    @Override
    public void parse(byte[] message) {
    }
}

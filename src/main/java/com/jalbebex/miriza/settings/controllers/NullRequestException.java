package com.jalbebex.miriza.settings.controllers;

import com.jalbebex.pdp.protocol.PDPException;

/**
 * <p>NullRequestException class, exception for a null setting request, unrelated
 * to the PDP request.</p>
 *
 */

public class NullRequestException extends PDPException {

    /**
     * <p>Constructor for NullRequestException.</p>
     *
     * @param internalId a int.
     */
    public NullRequestException(int internalId) {
        super(internalId);
    }

    /** {@inheritDoc} */
    @Override
    public int getPDPMessageId() {
        // Returns -1 because this exception is not tied to any PDP message.
        return -1;
    }

    /** {@inheritDoc} */
    @Override
    public void parse(byte[] bytes) {
    }

}

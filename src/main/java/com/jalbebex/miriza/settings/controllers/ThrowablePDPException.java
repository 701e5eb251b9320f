package com.jalbebex.miriza.settings.controllers;

import com.jalbebex.pdp.protocol.PDPException;

/**
 * <p>Exception for PDP error response.</p>
 *
 */

public class ThrowablePDPException extends Throwable {

    /**
     * The wrapped PDP error. It is stored as given and can be replaced through setException, so
     * getException returns whatever was set last.
     */
    private PDPException exception;

    /**
     * <p>Constructor for ThrowablePDPException.</p>
     *
     * @param exception a {@link PDPException} object.
     */
    public ThrowablePDPException(PDPException exception) {
        // No message or cause is passed, so details of the failure live only in the wrapped
        // exception.
        super();
        this.exception = exception;
    }

    /**
     * <p>Getter for the field <code>exception</code>.</p>
     *
     * @return a {@link PDPException} object.
     */
    public PDPException getException() {
        return exception;
    }

    /**
     * <p>Setter for the field <code>exception</code>.</p>
     *
     * @param exception a {@link PDPException} object.
     */
    public void setException(PDPException exception) {
        this.exception = exception;
    }

}

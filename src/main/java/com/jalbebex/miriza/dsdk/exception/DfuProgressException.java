/*
 * Wraps a ProgressErrorCode into the message "DFU failed. Progress error code: <code>". The
 * no-argument form shows null as the code.
 */
package com.jalbebex.miriza.dsdk.exception;

import com.poly.devicesdk.ProgressErrorCode;

public final class DfuProgressException extends Exception {
    public DfuProgressException() {
        this(null);
    }

    public DfuProgressException(ProgressErrorCode code) {
        super("DFU failed. Progress error code: " + code);
    }
}

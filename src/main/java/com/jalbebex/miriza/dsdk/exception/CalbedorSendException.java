package com.jalbebex.miriza.dsdk.exception;

import com.poly.devicesdk.ReturnCode;

public final class CalbedorSendException extends Exception {
    public CalbedorSendException() {
        // Flag 3 has bit 2 set, so the text is dropped. The message ends "Return status: null".
        this(null, 3);
    }

    public CalbedorSendException(String message, int mask) {
        // Bit 2 of mask drops message. ReturnCode is always null here.
        this(null, (mask & 2) != 0 ? null : message);
    }

    public CalbedorSendException(ReturnCode code, String message) {
        // A null message adds nothing. For "x" it appends ". x".
        super("Calbedor send failed. Return status: " + code + (message == null ? "" : ". ".concat(message)));
    }
}

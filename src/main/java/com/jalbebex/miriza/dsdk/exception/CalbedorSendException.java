package com.jalbebex.miriza.dsdk.exception;

import com.poly.devicesdk.ReturnCode;

public final class CalbedorSendException extends Exception {
    public CalbedorSendException() {
        // Flag 3 has bit 2 set, so the text is dropped. The message ends "Return status: null".
        this(null, 3);
    }

    public CalbedorSendException(String s, int i) {
        // Bit 2 of i drops s. ReturnCode is always null here.
        this(null, (i & 2) != 0 ? null : s);
    }

    public CalbedorSendException(ReturnCode code, String s) {
        // A null s adds nothing. For "x" it appends ". x".
        super("Calbedor send failed. Return status: " + code + (s == null ? "" : ". ".concat(s)));
    }
}

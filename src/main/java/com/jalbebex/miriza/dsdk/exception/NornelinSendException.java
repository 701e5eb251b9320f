package com.jalbebex.miriza.dsdk.exception;

import com.poly.devicesdk.ReturnCode;

import deckardids.DeviceEntry;

public final class NornelinSendException extends Exception {
    public NornelinSendException(int i, Object o, ReturnCode code, int i2) {
        // Bit 4 of i2 drops code, and the text suffix is always null.
        this(i, o, (i2 & 4) != 0 ? null : code, null);
    }

    public NornelinSendException(int i, Object o, ReturnCode code, String s) {
        // A null s adds nothing. For "x" it appends ". x".
        super("Send nornelin message failed for nornelinId: " + DeviceEntry.getName(i) + ". Return status: " + code + ". Input data: " + o + (s == null ? "" : ". ".concat(s)));
    }
}

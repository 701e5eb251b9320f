package com.jalbebex.miriza.protocols.ftp.responses;

import com.jalbebex.miriza.coverage.Generated;

@Generated
public abstract class BaseFTPResponse {

    public static final long INVALID_VALUE = -1L;
    private static final int MESSAGE_FULL_HEADER_LENGTH = 8;

    private final byte[] fullMessage;
    private byte[] payload;
    private final ResponseChecker mResponseChecker;

    public BaseFTPResponse(int engineCommand, byte[] fullMessage) {
        this.fullMessage = fullMessage;
        mResponseChecker = new ResponseChecker(this.fullMessage, engineCommand);
    }

    public byte[] getFullMessage() {
        return fullMessage;
    }

    public int getExceptionType() {
        return mResponseChecker.getException();
    }

    public byte[] getPayload() {
        extractPayload();
        return payload;
    }

    public boolean isValidResponse() {
        return mResponseChecker.isValidResponse();
    }

    public boolean isHeadsetReturnedException() {
        return mResponseChecker.isException();
    }

    private void extractPayload() {
        if (isValidResponse()) {
            payload = new byte[fullMessage.length - MESSAGE_FULL_HEADER_LENGTH];
            System.arraycopy(fullMessage, MESSAGE_FULL_HEADER_LENGTH, payload, 0, payload.length);
        }
    }
}

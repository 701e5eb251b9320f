/*
 * Parses the reply to an open command whose expected id the caller supplies. A valid result that
 * is not an exception yields the file handle; any other reply yields INVALID_VALUE (-1).
 */
package com.jalbebex.miriza.protocols.ftp.responses;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OpenFileResponse extends BaseFTPResponse {

    private Long mFileHandle;

    public OpenFileResponse(byte[] fullMessage, int engineCommand) {
        // The checker compares this id with the low nibble of header byte 7 to accept a result.
        super(engineCommand, fullMessage);
        if (isValidResponse() && !isHeadsetReturnedException()) {
            parse(getPayload());
        }
        else {
            mFileHandle = INVALID_VALUE;
        }
    }

    public Long getFileHandle() {
        return mFileHandle;
    }

    public void parse(byte[] payload) {
        byte[] chuckOfBytes = Arrays.copyOfRange(payload, 0, payload.length);
        ByteBuffer byteBuffer = ByteBuffer.wrap(chuckOfBytes);

        final int byteToInt = 0xff;
        // The handle comes from the first four payload bytes, most significant first, so fewer
        // than four throws BufferUnderflowException.
        int firstByte = (byteBuffer.get()) & byteToInt;
        firstByte = firstByte << 24;
        int secondByte = (byteBuffer.get()) & byteToInt;
        secondByte = secondByte << 16;
        int thirdByte = (byteBuffer.get()) & byteToInt;
        thirdByte = thirdByte << 8;
        int fourthByte = (byteBuffer.get()) & byteToInt;
        mFileHandle = (long)(firstByte | secondByte | thirdByte | fourthByte);
    }
}

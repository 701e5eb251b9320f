/*
 * Reads the first two payload bytes as an unsigned big-endian error code from 0 to 65535, boxed as
 * an Integer, so bytes 0x00 0x03 give 3.
 */
package com.jalbebex.miriza.protocols.ftp.exceptions;

import java.nio.ByteBuffer;

public class ErrorCodeOnlyStrategy implements ExceptionTypeParsingStrategy {
    @Override
    public Object parse(byte[] payload) {
        final int mErrorCode;
        final int byteToInt = 0xff;
        // A payload shorter than two bytes makes get throw BufferUnderflowException.
        ByteBuffer byteBuffer = ByteBuffer.wrap(payload);
        int firstChannel = (byteBuffer.get()) & byteToInt;
        firstChannel = firstChannel << 8;
        int secondChannel = (byteBuffer.get()) & byteToInt;
        return mErrorCode = firstChannel | secondChannel;
    }
}

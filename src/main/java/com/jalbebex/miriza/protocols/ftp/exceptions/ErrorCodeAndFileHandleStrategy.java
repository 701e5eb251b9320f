/*
 * Reads an exception payload of at least six bytes and returns it as a CodeAndHandle. The first
 * four bytes form a value, most significant byte first, and the next two bytes form a file handle.
 */
package com.jalbebex.miriza.protocols.ftp.exceptions;

import java.nio.ByteBuffer;

public class ErrorCodeAndFileHandleStrategy implements ExceptionTypeParsingStrategy {

    @Override
    public Object parse(byte[] payload) {
        int byteToInt = 0xff;
        long mChecksum;
        int mFileHandle;
        ByteBuffer byteBuffer = ByteBuffer.wrap(payload);

        int firstByte = 0;
        long secondByte = 0;
        long thirdByte = 0;
        long fourthByte = 0;
        // Each byte is masked with 0xff so it counts as 0 to 255, which means bytes 00 00 01 02
        // give 258.
        firstByte = (byteBuffer.get()) & byteToInt;
        firstByte = firstByte << 24;
        secondByte = (byteBuffer.get()) & byteToInt;
        secondByte = secondByte << 16;
        thirdByte = (byteBuffer.get()) & byteToInt;
        thirdByte = thirdByte << 8;
        fourthByte = (byteBuffer.get()) & byteToInt;
        mChecksum = firstByte | secondByte | thirdByte | fourthByte;

        // Bytes five and six form the handle, so 0x00 0x07 gives 7.
        int firstChannel = (byteBuffer.get()) & byteToInt;
        firstChannel = firstChannel << 8;
        int secondChannel = (byteBuffer.get()) & byteToInt;
        mFileHandle = firstChannel | secondChannel;

        return new CodeAndHandle(mChecksum, mFileHandle);
    }
}

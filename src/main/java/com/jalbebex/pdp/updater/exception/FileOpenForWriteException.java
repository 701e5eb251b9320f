/*
 * Turns the error response to an open-for-write request into a PDPException holding the status
 * code. It is the one open/close/move/delete error class shown that exposes its code through a
 * getter. UpdateExceptionEnum.resolveException maps id 0x4001 at octets 6-7 here and constructs it
 * reflectively through (int, byte[]), which parses the message immediately.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * -------------------------------------------------------------------------------
 * OPEN_FILE_FOR_WRITE Error Response
 * -------------------------------------------------------------------------------
 *    Octet     Field   Size (bytes)
 *    6         MessageID         2
 *    8         StatusCode        2
 * -------------------------------------------------------------------------------
 *
 */
public class FileOpenForWriteException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = FileOpenForWriteException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.OPEN_FILE_FOR_WRITE_ERR_ID;


    /**
     * Unsigned status code from octets 8-9, 0..65535.
     */
    Integer mCode;


    /**
     * Gives callers the status code parsed at construction so they can branch on it.
     */
    public Integer getCode() {
        return mCode;
    }

    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    // ---- Constructor --------------------------------------------------------


    public FileOpenForWriteException(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Offset 8 skips the header and message id. A message under 10 bytes makes copyOfRange or
        // get() throw.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // Big-endian: bytes 0x00 0x05 give 5.
        mCode = (byteBuffer.get() & 0xff) << 8 |
                (byteBuffer.get() & 0xff);
    }
}

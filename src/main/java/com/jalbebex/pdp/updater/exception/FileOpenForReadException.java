/*
 * Turns the error response to an open-for-read request into a PDPException holding the status
 * code. UpdateExceptionEnum.resolveException maps id 0x4000 at octets 6-7 to this class and calls
 * its (int, byte[]) constructor reflectively with -1. Renaming or changing that constructor makes
 * resolution return null.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * -------------------------------------------------------------------------------
 * OPEN_FILE_FOR_READ Error Response
 * -------------------------------------------------------------------------------
 *    Octet     Field   Size (bytes)
 *    6         MessageID         2
 *    8         StatusCode        2
 * -------------------------------------------------------------------------------
 *
 */
public class FileOpenForReadException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = FileOpenForReadException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.OPEN_FILE_FOR_READ_ERR_ID;


    /**
     * Unsigned status code from octets 8-9, 0..65535.
     */
    Integer mCode;


    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    // ---- Constructor --------------------------------------------------------


    public FileOpenForReadException(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Skips the 6-byte header and the message id. A message under 10 bytes makes copyOfRange
        // or get() throw while constructing.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // Masking with 0xff stops sign extension: bytes 0x80 0x01 give 32769 rather than a
        // negative value.
        mCode = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
    }
}

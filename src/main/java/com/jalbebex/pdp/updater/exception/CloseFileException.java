/*
 * Turns the error response to a file close request into a PDPException that holds the 2-byte
 * status code. UpdateExceptionEnum.resolveException matches id 0x4002 at octets 6-7 and invokes
 * the (int, byte[]) constructor reflectively, so that signature must stay. The constructor passes
 * the internal id up and parses the message at once.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * -------------------------------------------------------------------------------
 * CLOSE_FILE Error Response
 * -------------------------------------------------------------------------------
 *    Offset    Field                   Size (Bytes)
 *    6         Response Message ID     2
 *    8         Status Code             2
 * -------------------------------------------------------------------------------
 *
 */
public class CloseFileException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = CloseFileException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.CLOSE_FILE_ERR_ID;


    /**
     * Unsigned status code, 0..65535, read from octets 8-9.
     */
    Integer mCode;


    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    // ---- Constructor --------------------------------------------------------


    public CloseFileException(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Offset 8 skips the header and the message id. A message shorter than 10 bytes makes
        // copyOfRange or get() throw during construction.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // Big-endian with each byte masked so it is not sign-extended: 0x00 0x2A gives 42, 0xFF
        // 0xFF gives 65535.
        mCode = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
    }
}

/*
 * Turns the error response to a file delete request into a PDPException carrying the device's
 * 2-byte status code. UpdateExceptionEnum.resolveException selects this class for id 0x4003 at
 * octets 6-7. It builds the object through the (int, byte[]) constructor, which stores the
 * internal id in the superclass and then parses the message.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * -------------------------------------------------------------------------------
 * DELETE_FILE Error Response
 * -------------------------------------------------------------------------------
 *    Octet     Field           Size (bytes)
 *    6         MessageID       2
 *    8         Status Code     2
 * -------------------------------------------------------------------------------
 *
 */
public class DeleteFileException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = DeleteFileException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.DELETE_FILE_ERR_ID;


    /**
     * Unsigned status code from octets 8-9, in the range 0..65535.
     */
    Integer mCode;


    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    // ---- Constructor --------------------------------------------------------


    public DeleteFileException(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Octets before 8 hold the header and message id and are not needed here. At least 10
        // bytes must arrive, or copyOfRange or get() throws.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // High byte first: 0x01 0x00 becomes 256.
        mCode = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
    }
}

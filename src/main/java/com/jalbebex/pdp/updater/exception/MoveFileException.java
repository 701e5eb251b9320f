/*
 * Turns the error response to a move or rename request into a PDPException holding the status
 * code. UpdateExceptionEnum.resolveException maps id 0x4004, read from octets 6-7, to this class.
 * It then invokes the (int, byte[]) constructor reflectively, which forwards the internal id and
 * parses the message straight away.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * -------------------------------------------------------------------------------
 * MOVE_FILE Error Response
 * -------------------------------------------------------------------------------
 *    Offset    Field                   Size (bytes)
 *    6         Response Message ID     2
 *    8         Status Code             2
 * -------------------------------------------------------------------------------
 *
 */
public class MoveFileException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = MoveFileException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.MOVE_RENAME_FILE_FOR_READ_ERR_ID;


    /**
     * Unsigned status code from octets 8-9, range 0..65535.
     */
    Integer mCode;


    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    // ---- Constructor --------------------------------------------------------


    public MoveFileException(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Octets 0-7 hold the header and message id and are skipped. A message shorter than 10
        // bytes makes copyOfRange or get() throw during construction.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // High byte first, each byte masked: 0x12 0x34 gives 4660.
        mCode = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
    }
}

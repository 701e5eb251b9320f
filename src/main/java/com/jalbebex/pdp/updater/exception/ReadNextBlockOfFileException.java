/*
 * Turns the error response to a block read into a PDPException that records which file handle
 * failed and the status code. UpdateExceptionEnum.resolveException selects this class for id
 * 0x4005 at octets 6-7 and calls the (int, byte[]) constructor reflectively, so that signature
 * must stay. The constructor sets the internal id and then parses the handle and code in wire
 * order.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * -------------------------------------------------------------------------------
 * READ_NEXT_BLOCK_OF_FILE Error Response
 * -------------------------------------------------------------------------------
 *    Octet     Field   Size (bytes)
 *    6         MessageID         2
 *    8         FileHandle        4
 *    12        StatusCode        2
 * -------------------------------------------------------------------------------
 *
 */
public class ReadNextBlockOfFileException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = ReadNextBlockOfFileException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.READ_NEXT_BLOCK_OF_FILE_ERR_ID;


    /**
     * Unsigned 32-bit handle from octets 8-11, held in a Long so the full range stays
     * non-negative.
     */
    Long mFileHandle;
    Integer mCode;


    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    // ---- Constructor --------------------------------------------------------


    public ReadNextBlockOfFileException(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Skips the header and message id. The handle and code need at least 14 bytes in total, or
        // construction throws.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // The top byte is cast to long before shifting, so 0x80 00 00 00 becomes 2147483648 rather
        // than a negative int; the lower three bytes fit in a positive int.
        mFileHandle = ((long) (byteBuffer.get() & 0xff) << 24) |
                (byteBuffer.get() & 0xff) << 16 |
                (byteBuffer.get() & 0xff) << 8 |
                (byteBuffer.get() & 0xff);

        // Status code from octets 12-13 read after the handle, big-endian: 0x00 0x10 gives 16.
        mCode = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);

    }
}

/*
 * Turns the error response to a block write into a PDPException carrying the file handle, the
 * offset, and the status code. UpdateExceptionEnum.resolveException maps id 0x4006 at octets 6-7
 * to this class and builds it through the (int, byte[]) constructor, which parses at once.
 * getOffset and getErrorCode expose what callers need in order to react to the failed write.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * -------------------------------------------------------------------------------
 * WRITE_NEXT_BLOCK_OF_FILE Error Response
 * -------------------------------------------------------------------------------
 *    Octet     Field                   Size (bytes)
 *    6         Response Message ID     2
 *    8         File Handle             4
 *    12        Offset                  4
 *    16        Status Code             2
 * -------------------------------------------------------------------------------
 *
 */
public class WriteNextBlockOfFileException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = WriteNextBlockOfFileException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.WRITE_NEXT_BLOCK_OF_FILE_ERR_ID;


    /**
     * Unsigned 32-bit handle from octets 8-11.
     */
    Long mFileHandle;
    /**
     * Offset reported by the device, octets 12-15.
     */
    Long mOffset;
    /**
     * Unsigned status code from octets 16-17, 0..65535.
     */
    Integer mErrorCode; // contains status code


    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Status code set by parse during construction.
     */
    public Integer getErrorCode() {
        return mErrorCode;
    }

    /**
     * Offset parsed from octets 12-15 at construction.
     */
    public Long getOffset() {
        return mOffset;
    }

    // ---- Constructor --------------------------------------------------------


    public WriteNextBlockOfFileException(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Skips the header and message id. Handle, offset, and code need at least 18 bytes, or
        // copyOfRange or get() throws.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // Big-endian with the top byte widened to long first, so 00 00 01 02 gives 258 and handles
        // above 0x7FFFFFFF stay positive.
        mFileHandle = ((long) (byteBuffer.get() & 0xff) << 24 |
                (byteBuffer.get() & 0xff) << 16 |
                (byteBuffer.get() & 0xff) << 8 |
                (byteBuffer.get() & 0xff));


        // The four bytes are combined as an int and then cast to long: 00 00 10 00 gives 4096.
        mOffset = (long) ((byteBuffer.get() & 0xff) << 24 |
                (byteBuffer.get() & 0xff) << 16 |
                (byteBuffer.get() & 0xff) << 8 |
                (byteBuffer.get() & 0xff));

        // Read last because the status code follows the offset on the wire: 0x00 0x03 gives 3.
        mErrorCode = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
    }


}

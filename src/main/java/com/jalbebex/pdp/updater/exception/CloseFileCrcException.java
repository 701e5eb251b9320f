/*
 * Turns the error response to the CRC variant of file close into a PDPException that keeps the
 * file handle and the status code. UpdateExceptionEnum.resolveException picks this class when
 * octets 6-7 of a response equal 0x400A. It then calls the (int, byte[]) constructor reflectively
 * with -1, so that signature must stay. The constructor hands the internal id to the superclass
 * and fills both fields through parse before returning.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * -------------------------------------------------------------------------------
 * CLOSE_FILE_CRC Error Response
 * -------------------------------------------------------------------------------
 *    Octet     Field                   Size (bytes)
 *    6         Response Message ID     2
 *    8         File Handle             4
 *    12        Status Code             2
 * -------------------------------------------------------------------------------
 *
 */
public class CloseFileCrcException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = CloseFileCrcException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.CLOSE_FILE_CRC_ERR_ID;


    /**
     * Unsigned 32-bit handle from octets 8-11, held in a Long so values above 0x7FFFFFFF stay
     * positive.
     */
    Long mFileHandle;
    Integer mErrorCode; // contains status code


    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    // ---- Constructor --------------------------------------------------------


    public CloseFileCrcException(int internalId, byte[] message) {
        super(internalId);
        // Parsing happens inside the constructor, so a message shorter than 14 bytes makes
        // construction itself throw.
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Offset 8 skips the header and the 2-byte message id; the copied buffer starts at the
        // handle, so each get() walks the fields in table order.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // Big-endian assembly with every byte masked to 0..255; widening the top byte to long
        // keeps FF 00 00 01 as 4278190081 instead of a negative int.
        mFileHandle = ((long) (byteBuffer.get() & 0xff) << 24 |
                (byteBuffer.get() & 0xff) << 16 |
                (byteBuffer.get() & 0xff) << 8 |
                (byteBuffer.get() & 0xff));


        // Status code from octets 12-13, high byte first: 0x01 0x02 gives 258.
        mErrorCode = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
    }
}

/*
 * Turns the error response to a block write sent without acknowledgement into a PDPException
 * carrying the file handle, the offset, and the status code. The layout matches the acknowledged
 * write error: handle at octet 8, offset at 12, code at 16. UpdateExceptionEnum.resolveException
 * selects this class for id 0x4009 at octets 6-7 and constructs it through (int, byte[]), which
 * parses immediately.
 */
package com.jalbebex.pdp.updater.exception;

import com.jalbebex.pdp.protocol.PDPException;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class WriteNextBlockOfFileWithoutAckException extends PDPException {

    private static final long serialVersionUID = 1L;

    public static final String TAG = WriteNextBlockOfFileWithoutAckException.class.getSimpleName();

    public static final UpdateExceptionEnum MESSAGE_ID = UpdateExceptionEnum.WRITE_NEXT_BLOCK_OF_FILE_WITHOUT_ACK_ERR_ID;


    /**
     * Unsigned 32-bit handle from octets 8-11.
     */
    Long mFileHandle;
    /**
     * Offset from octets 12-15.
     */
    Long mOffset;
    /**
     * Unsigned status code from octets 16-17.
     */
    Integer mErrorCode; // contains status code

    public Long getOffset() {
        return mOffset;
    }

    public Integer getErrorCode() {
        return mErrorCode;
    }

    // ---- Accessors ----------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    // ---- Constructor --------------------------------------------------------


    public WriteNextBlockOfFileWithoutAckException(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }


    // ---- Response parsing ---------------------------------------------------

    @Override
    public void parse(byte[] message)
    {
        // Skips the header and message id. At least 18 bytes are needed, or construction throws.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // Top byte widened to long before shifting, so FF 00 00 00 gives 4278190080.
        mFileHandle = ((long) (byteBuffer.get() & 0xff) << 24 |
                (byteBuffer.get() & 0xff) << 16 |
                (byteBuffer.get() & 0xff) << 8 |
                (byteBuffer.get() & 0xff));


        // Combined as an int, then cast to long: 00 01 00 00 gives 65536.
        mOffset = (long) ((byteBuffer.get() & 0xff) << 24 |
                (byteBuffer.get() & 0xff) << 16 |
                (byteBuffer.get() & 0xff) << 8 |
                (byteBuffer.get() & 0xff));

        // The status code comes after handle and offset, high byte first: 0x01 0x01 gives 257.
        mErrorCode = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
    }
}

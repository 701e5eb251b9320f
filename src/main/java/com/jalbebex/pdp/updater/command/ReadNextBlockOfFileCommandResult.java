package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * 
 * Result class.
 */
public class ReadNextBlockOfFileCommandResult extends CommandResult {

    private Long mFileHandle;
    private Long mOffset;
    private byte[] mFileData;

    public Long getFileHandle() {
        return mFileHandle;
    }

    public Long getOffset() {
        return mOffset;
    }

    public byte[] getFileData() {
        return mFileData;
    }

    /**
     * creates a result from the stream, they don't create
     * results that represent a command sent out, they
     * represent the result sent back from that command
     */
    public ReadNextBlockOfFileCommandResult(int commandId, byte[] dataArray) {
        super(commandId);
        parse(dataArray);
    }

    @Override
    public int getMessageType() {
        return UpdaterConstants.MessageType.COMMAND_RESULT;
    }

    @Override
    public int getPDPMessageId() {
        return UpdaterConstants.MessageId.READ_NEXT_BLOCK_OF_FILE_ACK_ID;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void parse(byte[] dataArray) {
        // Layout after the 8-byte prefix: 4-byte handle, 4-byte offset, then file data to the end.
        int start = 8;
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(
                dataArray,  start, dataArray.length));

        mFileHandle = new Long ( ((long) (buffer.get() & 0xFF) << 24 )
               | ((buffer.get() & 0xFF) << 16 )
               | ((buffer.get() & 0xFF) << 8 )
               | 0xFF & buffer.get());

        // Built as an int, so an offset with the top bit set comes out negative.
        mOffset = new Long ( ((buffer.get() & 0xFF) << 24 )
                | ((buffer.get() & 0xFF) << 16 )
                | ((buffer.get() & 0xFF) << 8 )
                | 0xFF & buffer.get());

        // length of the data following the handle and offset
        int dataLength = dataArray.length - start - 8;
        // Data length is whatever follows the 16 header bytes. For example, a 40-byte array gives
        // 40 - 8 - 8 = 24 bytes. Fewer than 16 bytes makes this negative and the allocation
        // throws.
        mFileData = new byte[dataLength];
        // This reads exactly the rest of the buffer, so no bytes are left over.
        for (int i = 0; i < dataLength; i++) {
            mFileData[i] = buffer.get();
        }
    }
}

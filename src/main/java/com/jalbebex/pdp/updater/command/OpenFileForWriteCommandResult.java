package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OpenFileForWriteCommandResult extends CommandResult {

    public Long getFileHandle() {
        return mFileHandle;
    }

    private Long mFileHandle;

    /**
     * creates a result from the stream, they don't create
     * results that represent a command sent out, they
     * represent the result sent back from that command
     */
    public OpenFileForWriteCommandResult(int commandId, byte[] dataArray) {
        // Parsing happens at construction, so a too-short array makes the constructor throw.
        super(commandId);
        parse(dataArray);
    }

    @Override
    public int getMessageType() {
        return UpdaterConstants.MessageType.COMMAND_RESULT;
    }

    @Override
    public int getPDPMessageId() {
        return UpdaterConstants.MessageId.OPEN_FILE_FOR_WRITE_ACK_ID;
    }
    

    @SuppressWarnings("deprecation")
    @Override
    public void parse(byte[] dataArray) {
        // The file handle starts after the first 8 bytes. An array shorter than 8 makes
        // copyOfRange throw, and one shorter than 12 underflows the buffer.
        int start = 8;
        ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(
                dataArray,  start, dataArray.length));

        // Big-endian 4 bytes are combined as a long before boxing, so a set top bit stays
        // unsigned. For example, FF FF FF FE gives 4294967294.
        mFileHandle = new Long ( ((long) (buffer.get() & 0xFF) << 24 )
               | ((buffer.get() & 0xFF) << 16 )
               | ((buffer.get() & 0xFF) << 8 )
               | 0xFF & buffer.get());
    }
}

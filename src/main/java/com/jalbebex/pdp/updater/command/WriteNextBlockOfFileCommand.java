/*
 * Builds the request that writes one block of data into an opened file at a given offset. The
 * constructor or setters fill the handle, offset, block size and data. toByteArray packs them into
 * a big-endian payload and passes it, with the file-transfer engine type and the inherited route,
 * to MessageUtility.prepareUpdateMessage. toString prints only the class name and the offset in
 * hex.
 */
package com.jalbebex.pdp.updater.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.updater.UpdateCommand;
import com.jalbebex.pdp.updater.UpdaterConstants;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Command to write next block of file into the buffer allocated.
 */
public class WriteNextBlockOfFileCommand extends Command implements UpdateCommand {
    private static final long serialVersionUID = 1L;

    public static final String TAG = CloseFileCommand.class.getSimpleName();
    /**
     * Read from the enum, which also names WriteNextBlockOfFileCommandResult as the class that
     * parses this command's reply.
     */
    public static final int MESSAGE_ID = UpdateCommandEnum.WRITE_NEXT_BLOCK_OF_FILE_CMD_ID.id;
    private static final int ENGINE_TYPE = UpdaterConstants.EngineType.FILE_TRANSFER;
    Long mFileHandle; // Handle of the opened file.
    Long mOffset; // Offset from the begining of the file, the modification will be applied to the file.
    /**
     * The payload size is taken from this field, not from the length of mData.
     */
    Long mBlockSize; // length of the data to modify.
    byte[] mData; // Data to be replaced in the file.

    public WriteNextBlockOfFileCommand(Long fileHandle, Long offset, Long length, byte[] data) {
        this.mFileHandle = fileHandle;
        this.mOffset = offset;
        this.mBlockSize = length;
        this.mData = data;
    }

    public byte[] getData() {
        return mData;
    }

    public void setData(byte[] data) {
        this.mData = data;
    }

    public Long getBlockSize() {
        return mBlockSize;
    }

    public void setBlockSize(Long length) {
        this.mBlockSize = length;
    }

    public Long getFileHandle() {
        return mFileHandle;
    }

    public void setFileHandle(Long fileHandle) {
        this.mFileHandle = fileHandle;
    }

    public Long getOffset() {
        return mOffset;
    }

    public void setOffset(Long offset) {
        this.mOffset = offset;
    }

    public WriteNextBlockOfFileCommand() {
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID;
    }
    
    @Override
    public int getMessageType() {
        return UpdaterConstants.MessageType.COMMAND;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(WriteNextBlockOfFileCommand.class.getSimpleName());
        // An unset offset is printed as null rather than unboxed by Long.toHexString.
        buffer.append(" offSet "
                + (mOffset == null ? "null" : Long.toHexString(mOffset)));
        return buffer.toString();
    }

  
    @Override
    public byte[] toByteArray() {
        // The payload is a 4-byte handle, a 4-byte offset and a 4-byte block size, followed by the
        // block. A block size of 256 gives 4 + 8 + 256 = 268 bytes. intValue keeps the low 32 bits
        // of each Long.
        int length = 4 + 8 + mBlockSize.intValue();
        ByteBuffer buffer = ByteBuffer.allocate(length);
        buffer.putInt(mFileHandle.intValue());
        buffer.putInt(mOffset.intValue());
        buffer.putInt(mBlockSize.intValue());
        // If mData is longer than mBlockSize, put throws BufferOverflowException. If it is
        // shorter, the rest of the block stays zero.
        buffer.put(mData);
        return MessageUtility.prepareUpdateMessage(MESSAGE_ID, ENGINE_TYPE, buffer.array(), mRoute);
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mFileHandle");
        fieldNames.add("mOffset");
        fieldNames.add("mBlockSize");
        fieldNames.add("mData");
        return fieldNames;
    }

}

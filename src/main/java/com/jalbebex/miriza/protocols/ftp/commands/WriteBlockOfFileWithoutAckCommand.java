/*
 * Builds a block write with the same payload layout as WriteBlockOfFileCommand but sent as command
 * 9 to the file-transfer engine. Handle, offset, block size and data are packed once in the
 * constructor, and getters return those construction values.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;

public class WriteBlockOfFileWithoutAckCommand extends BaseFTPCommand {

    private final Long mFileHandle;
    private final Long mOffset;
    private final Long mBlockSize;
    private final byte[] mData;

    public WriteBlockOfFileWithoutAckCommand(Long fileHandle, Long offset, Long blockSize, byte[] data) {
        mFileHandle = fileHandle;
        mOffset = offset;
        mBlockSize = blockSize;
        mData = data;
        payload = packMessageBytes();
    }

    public Long getFileHandle()
    {
        return mFileHandle;
    }

    public Long getOffset()
    {
        return mOffset;
    }

    public Long getBlockSize()
    {
        return mBlockSize;
    }

    public byte[] getData()
    {
        // Returns the caller's own array, not a copy. Changing it later does not alter payload,
        // because put has already copied the bytes.
        return mData;
    }

    private byte[] packMessageBytes() {
        // mBlockSize must be at least mData.length, or put throws BufferOverflowException. A
        // 1000-byte block gives a 1012-byte payload, a 1020-byte message and header bytes 0x33,
        // 0xFA.
        final int size = 4 + 4 + 4 + mBlockSize.intValue();
        final ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.putInt(mFileHandle.intValue()); //FileHandle   X 4
        buffer.putInt(mOffset.intValue());     //Offset        X 4
        buffer.putInt(mBlockSize.intValue());  //Block size    X 4
        buffer.put(mData);
        return buffer.array();
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(9, EngineType.FILE_TRANSFER, payload);
    }

}

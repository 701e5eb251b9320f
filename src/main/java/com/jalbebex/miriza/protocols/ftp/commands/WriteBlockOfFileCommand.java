/*
 * Builds a write of one file block for the file-transfer engine, sent as command 6. The
 * constructor packs handle, offset, block size and data once. Instances order by offset, so
 * sorting blocks puts them in file position order.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;

public class WriteBlockOfFileCommand extends BaseFTPCommand implements Comparable<WriteBlockOfFileCommand> {

    private final Long mFileHandle;
    private final Long mOffset;
    private final Long mBlockSize;
    private final byte[] mData;

    public WriteBlockOfFileCommand(Long fileHandle, Long offset, Long blockSize, byte[] data) {
        mFileHandle = fileHandle;
        mOffset = offset;
        mBlockSize = blockSize;
        mData = data;
        payload = packMessageBytes();
    }

    private byte[] packMessageBytes() {
        // Twelve header bytes plus mBlockSize. Data shorter than the block leaves zeros at the
        // end, and longer data makes put throw BufferOverflowException.
        final int size = 4 + 4 + 4 + mBlockSize.intValue();
        final ByteBuffer buffer = ByteBuffer.allocate(size);
        buffer.putInt(mFileHandle.intValue()); //FileHandle   X 4
        buffer.putInt(mOffset.intValue());     //Offset        X 4
        buffer.putInt(mBlockSize.intValue());  //Block size    X 4
        buffer.put(mData);
        return buffer.array();
    }

    public Long getOffset() {
        return mOffset;
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(6, EngineType.FILE_TRANSFER, payload);
    }

    @Override
    public int compareTo(WriteBlockOfFileCommand that) {
        return Long.compare(mOffset, that.getOffset());
    }
}

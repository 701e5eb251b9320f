/*
 * Builds a data-block write for the raw-data engine, sent as command 6. The constructor packs
 * handle, offset, block size and data once. WriteBlockOfFileCommand uses the same command code
 * with the file-transfer engine, so the engine byte tells them apart.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;

public class NeoWriteWithACKCommand extends BaseFTPCommand {

    private final Long fileHandle;
    private final Long offset;
    private final Long blockSize;
    private final byte[] data;

    public NeoWriteWithACKCommand(Long fileHandle, Long offset, Long blockSize, byte[] data) {
        this.fileHandle = fileHandle;
        this.offset = offset;
        this.blockSize = blockSize;
        this.data = data;
        payload = packPayloadBytes();
    }

    private byte[] packPayloadBytes() {
        // The size comes from blockSize, not data.length. Shorter data leaves zeros at the end,
        // and longer data makes put throw BufferOverflowException. A 512-byte block gives a
        // 524-byte payload and a 532-byte message.
        ByteBuffer buffer = ByteBuffer.allocate(4 + 4 + 4 + blockSize.intValue());
        buffer.putInt(fileHandle.intValue());
        buffer.putInt(offset.intValue());
        buffer.putInt(blockSize.intValue());
        buffer.put(data);
        return buffer.array();
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(6, EngineType.RAW_DATA, payload);
    }
}

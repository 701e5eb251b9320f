/*
 * Builds a close request for the raw-data engine, sent as command 2. The file handle is packed
 * once as a big-endian 32-bit value, which gives a 12-byte message.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;

public class NeoCloseFileCommand extends BaseFTPCommand {

    private final Long fileHandle;

    public NeoCloseFileCommand(Long fileHandle) {
        this.fileHandle = fileHandle;
        payload = packPayloadBytes();
    }

    private byte[] packPayloadBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // Unboxing a null handle throws NullPointerException at construction.
        buffer.putInt(fileHandle.intValue());
        return buffer.array();
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(2, EngineType.RAW_DATA, payload);
    }
}

/*
 * Builds an open-for-write request for the raw-data engine. Its offset-then-length payload is the
 * same as the read request's, so only the command code, 1, tells the two apart.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;

public class NeoOpenFileForWriteCommand extends BaseFTPCommand {

    private final Long offset;
    private final Long length;

    public NeoOpenFileForWriteCommand(Long offset, Long length) {
        this.offset = offset;
        this.length = length;
        payload = packPayloadBytes();
    }

    private byte[] packPayloadBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(4 + 4);
        // Eight bytes in all: offset then length, each cut to 32 bits by intValue and written
        // big-endian.
        buffer.putInt(offset.intValue());
        buffer.putInt(length.intValue());
        return buffer.array();
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(1, EngineType.RAW_DATA, payload);
    }
}

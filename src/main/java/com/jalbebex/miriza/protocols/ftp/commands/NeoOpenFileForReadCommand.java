/*
 * Builds an open-for-read request for the raw-data engine, sent as command 0. The constructor
 * packs offset and length once, as two big-endian 32-bit values.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;

public class NeoOpenFileForReadCommand extends BaseFTPCommand {

    private final Long offset;
    private final Long length;

    public NeoOpenFileForReadCommand(Long offset, Long length) {
        this.offset = offset;
        this.length = length;
        payload = packPayloadBytes();
    }

    private byte[] packPayloadBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(4 + 4);
        // Only the low 32 bits of each Long are sent. Offset comes before length in the payload.
        buffer.putInt(offset.intValue());
        buffer.putInt(length.intValue());
        return buffer.array();
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(0, EngineType.RAW_DATA, payload);
    }
}

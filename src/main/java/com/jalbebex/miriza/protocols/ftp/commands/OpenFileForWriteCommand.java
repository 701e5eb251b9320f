/*
 * Builds a named open-for-write request for the file-transfer engine, sent as command 1. The
 * constructor packs, once, a character count, the name in UTF-16BE, then offset and length as
 * big-endian 32-bit values.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class OpenFileForWriteCommand extends BaseFTPCommand {

    private static final String TAG = "OpenFileForWriteCommand";

    private final String mFileName;
    private final Long mOffset;
    private final Long mLength;

    public OpenFileForWriteCommand(String filename, Long offset, Long length) {
        mFileName = filename;
        mOffset = offset;
        mLength = length;
        payload = packPayloadBytes();
    }

    private byte[] packPayloadBytes() {
        // String.length counts UTF-16 code units, and UTF-16BE writes two bytes per unit with no
        // byte-order mark, so the size is exact. For "a.txt" it is 2 + 10 + 8 = 20.
        final int bufferLen = 2 + mFileName.length() * 2 + 4 + 4;
        ByteBuffer buffer = ByteBuffer.allocate(bufferLen);
        // The prefix holds the character count, not the byte count: 5 for "a.txt", whose name
        // takes 10 bytes.
        buffer.putShort((short) mFileName.length());
        buffer.put(mFileName.getBytes(StandardCharsets.UTF_16BE));
        buffer.putInt(mOffset.intValue());
        buffer.putInt(mLength.intValue());

        return buffer.array();
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(1, EngineType.FILE_TRANSFER, payload);
    }
}

/*
 * Builds a file-checksum request. The constructor packs the file handle once into a four-byte
 * payload, and createFullUpdateMessage sends it as command 7 to the file-transfer engine.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;

//Command  	Command code	Payload Bytes(ms to ls)
//FILE_CHECKSUM	0x07	FileHandle (4)
public class ChecksumCommand extends BaseFTPCommand {
    Long mFileHandle;

    public ChecksumCommand(Long fileHandle) {
        mFileHandle = fileHandle;
        payload = packPayloadBytes();
    }

    private byte[] packPayloadBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        // ByteBuffer writes big-endian, so the handle goes out most significant byte first.
        // intValue keeps only the low 32 bits of the Long.
        buffer.putInt(mFileHandle.intValue());

        return buffer.array();
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(7, EngineType.FILE_TRANSFER, payload);
    }
}

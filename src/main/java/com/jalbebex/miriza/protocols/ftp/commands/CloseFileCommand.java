/*
 * Builds a close-file request for the file-transfer engine, sent as command 10. The constructor
 * packs a file handle and a CRC once, as two big-endian 32-bit values.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

import com.jalbebex.miriza.protocols.ftp.constants.EngineType;

import java.nio.ByteBuffer;

/*
    0x0A	File Handle (4)	CRC (4)
 */
public class CloseFileCommand extends BaseFTPCommand {

    private final Long mFileHandle;
    private final Long mCrc;

    public CloseFileCommand(Long fileHandle, Long crc) {
        mFileHandle = fileHandle;
        mCrc = crc;
        payload = packPayloadBytes();
    }

    private byte[] packPayloadBytes() {
        ByteBuffer buffer = ByteBuffer.allocate(4 + 4);
        buffer.putInt(mFileHandle.intValue());
        // intValue keeps the low 32 bits, so a CRC held as an unsigned value up to 0xFFFFFFFF goes
        // out with the same bit pattern.
        buffer.putInt(mCrc.intValue());
        return buffer.array();
    }

    @Override
    public byte[] createFullUpdateMessage() {
        return wrapPayloadIntoFTPMessage(10, EngineType.FILE_TRANSFER, payload);
    }
}

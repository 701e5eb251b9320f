package com.jalbebex.miriza.protocols.ftp.responses;

import com.jalbebex.miriza.protocols.ftp.constants.EngineCommands;

/**
 * The device's reply to a block write: valid when it echoes the write command, or an exception
 * whose type the base class reads.
 */
public class WriteBlockOfFileResponse extends BaseFTPResponse {

    public WriteBlockOfFileResponse(byte[] fullMessage) {
        super(EngineCommands.WRITE_NEXT_BLOCK_OF_FILE_CMD_ID, fullMessage);
    }
}

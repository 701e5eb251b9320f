/*
 * Parses the reply to the close command with id 10. A valid result that is not an exception yields
 * the file handle from the first four payload bytes; any other reply yields INVALID_VALUE (-1).
 */
package com.jalbebex.miriza.protocols.ftp.responses;

import com.jalbebex.miriza.protocols.ftp.constants.EngineCommands;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CloseFileResponse extends BaseFTPResponse {

    private Long mFileHandle;

    public CloseFileResponse(byte[] fullMessage) {
        super(EngineCommands.CLOSE_FILE_CRC_CMD_ID, fullMessage);
        // The checker also counts an exception reply as valid, so exceptions must be excluded here
        // before parsing.
        if (isValidResponse() && !isHeadsetReturnedException()) {
            parse(getPayload());
        }
        else {
            mFileHandle = INVALID_VALUE;
        }
    }

    public Long getFileHandle() {
        return mFileHandle;
    }

    public void parse(byte[] payload) {
        byte[] chuckOfBytes = Arrays.copyOfRange(payload, 0, payload.length);
        ByteBuffer byteBuffer = ByteBuffer.wrap(chuckOfBytes);

        final int byteToInt = 0xff;
        // Bytes are read most significant first, so payload 00 00 00 05 gives handle 5, and fewer
        // than four bytes throws BufferUnderflowException.
        int firstByte = (byteBuffer.get()) & byteToInt;
        firstByte = firstByte << 24;
        int secondByte = (byteBuffer.get()) & byteToInt;
        secondByte = secondByte << 16;
        int thirdByte = (byteBuffer.get()) & byteToInt;
        thirdByte = thirdByte << 8;
        int fourthByte = (byteBuffer.get()) & byteToInt;
        this.mFileHandle = (long) (firstByte | secondByte | thirdByte | fourthByte);
    }
}

/*
 * Parses the reply to the checksum command. When the checker accepts a non-exception result, the
 * payload after the eight-byte header yields the checksum; otherwise the checksum is INVALID_VALUE
 * (-1).
 */
package com.jalbebex.miriza.protocols.ftp.responses;

import com.jalbebex.miriza.protocols.ftp.constants.EngineCommands;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ChecksumFileResponse extends BaseFTPResponse {

    private Long mChecksum;

    public ChecksumFileResponse(byte[] fullMessage) {
        super(EngineCommands.CHECK_SUM_CMD_ID, fullMessage);
        if (isValidResponse() && !isHeadsetReturnedException()) {
            parse(getPayload());
        }
        else {
            mChecksum = INVALID_VALUE;
        }
    }

    public Long getChecksum() {
        return mChecksum;
    }

    public void parse(byte[] payload) {
        // The first four payload bytes are skipped and the checksum is taken from the next four,
        // most significant first, so the payload must hold at least eight bytes.
        byte[] chuckOfBytes = Arrays.copyOfRange(payload, 4, payload.length);
        ByteBuffer byteBuffer = ByteBuffer.wrap(chuckOfBytes);

        final int byteToInt = 0xff;
        int firstByte = (byteBuffer.get()) & byteToInt;
        firstByte = firstByte << 24;
        int secondByte = (byteBuffer.get()) & byteToInt;
        secondByte = secondByte << 16;
        int thirdByte = (byteBuffer.get()) & byteToInt;
        thirdByte = thirdByte << 8;
        int fourthByte = (byteBuffer.get()) & byteToInt;

        mChecksum = (long) (firstByte | secondByte | thirdByte | fourthByte);
    }
}

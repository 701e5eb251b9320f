/*
 * Decodes the eight-byte header of a reply and reports whether it is a result for the expected
 * command or an exception. Every check requires package type 3 in the upper nibble of byte 0.
 */
package com.jalbebex.miriza.protocols.ftp.responses;

import com.jalbebex.miriza.protocols.ftp.constants.FTPProtocolMessageTypes;

public class ResponseChecker {

    private final byte[] mFullMessage;
    private final int mPackageType;
    private final int mEngineResponseOrException;
    private final int mTypeOfResponse;
    private final int mEngineCommand;

    public ResponseChecker(byte[] fullMessage, int engineCommand) {
        mFullMessage = fullMessage;
        mEngineCommand = engineCommand;
        // Messages shorter than eight bytes set every field to -1, so no check can pass and
        // getException returns -1.
        if (messageBytesExist()) {
            final int byte6 = 0xff;
            // The upper nibble of byte 6 is the message type: 0x80 gives 8, a command result, and
            // 0x40 gives 4, an exception.
            mTypeOfResponse = (mFullMessage[6] & byte6) >> 4;
            final int byte7 = 0x0f;
            // The low nibble of byte 7 carries the command id for results or the exception id for
            // exceptions.
            mEngineResponseOrException = mFullMessage[7] & byte7;
            mPackageType = (mFullMessage[0] & byte6) >> 4;
        } else {
            final int invalid = -1;
            mPackageType = invalid;
            mEngineResponseOrException = invalid;
            mTypeOfResponse = invalid;
        }
    }

    public boolean isValidResponse() {
        return isResponseForCommand() || isException();
    }

    private boolean messageBytesExist() {
        final int byteAmount = 8;
        return mFullMessage.length >= byteAmount;
    }

    private boolean isPackageValid() {
        final int fileTransfer = 3;
        return mPackageType == fileTransfer;
    }

    public int getException() {
        if (isException() && isPackageValid()) {
            return mEngineResponseOrException;
        } else {
            final int invalid = -1;
            return invalid;
        }
    }

    public boolean isException() {
        return mTypeOfResponse == FTPProtocolMessageTypes.EXCEPTION && isPackageValid();
    }

    private boolean isResponseForCommand() {
        return mTypeOfResponse == FTPProtocolMessageTypes.COMMAND_RESULT &&
                mEngineResponseOrException == mEngineCommand && isPackageValid();
    }
}

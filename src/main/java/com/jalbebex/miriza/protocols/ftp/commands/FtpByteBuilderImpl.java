/*
 * Assembles one framed message. setHeader encodes the payload size, setEngineCommand allocates the
 * array and writes header, engine and command, and setData copies the payload after them. The
 * calls share mLength and the arrays, so they must run in that order, or the later ones
 * dereference null fields.
 */
package com.jalbebex.miriza.protocols.ftp.commands;

public class FtpByteBuilderImpl implements FtpByteBuilder {

    private static final int DEST_POSITION = 8;
    private int mLength;
    private byte[] mMessageHeader;
    private byte[] mMessage;

    @Override
    public byte[] build() {
        return mMessage;
    }

    @Override
    public FtpByteBuilder setData(final byte[] command) {
        // A null payload adds nothing and leaves the bare 8-byte frame.
        if (command != null) {
            System.arraycopy(command, 0, mMessage, DEST_POSITION, command.length);
        }
        return this;
    }

    @Override
    public FtpByteBuilder setHeader(final int size) {
        // Counts the bytes after the two header bytes: six framing bytes plus the payload, with
        // size masked to 12 bits. A 4-byte payload gives 10, so the header bytes are 0x30 and
        // 0x0A.
        mLength = (size & 0xFFF) + 6;
        mMessageHeader = new byte[2];
        mMessageHeader[0] = 0x30;
        // The first header byte keeps 0x3 in its high nibble, with bits 8 to 11 of the length in
        // its low nibble.
        mMessageHeader[0] |= (byte) ((mLength & 0xF00) >>> 8);
        mMessageHeader[1] = (byte) (mLength & 0xFF);
        return this;
    }

    @Override
    public FtpByteBuilder setEngineCommand(final int command, final int engine) {
        // Adds back the two header bytes, so the array is payload size plus 8. A 4-byte payload
        // gives a 12-byte message.
        mLength += 2;
        mMessage = new byte[mLength];
        mMessage[0] = mMessageHeader[0];
        mMessage[1] = mMessageHeader[1];
        mMessage[2] = 0;
        mMessage[3] = 0;
        mMessage[4] = 0;
        mMessage[5] = 0;
        // Only the engine's low four bits are kept in byte 5.
        mMessage[5] = (byte) (engine & 0xF | 0);
        mMessage[6] = (byte) ((command & 0xFF00) >> 8);
        mMessage[7] = (byte) (command & 0xFF);
        return this;
    }
}

/*
 * Parses the reply to the platform-specific instrumentation message. It skips an eight-byte
 * prefix, reads a two-byte big-endian length and copies that many bytes into mData. The
 * two-argument constructor parses at once; the no-argument one leaves mData null until setData or
 * parse is called.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.CommandResult;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PlatformSpecificInstrumentationMessageResult extends CommandResult {
    private static final long serialVersionUID = 1L;
    public static final String TAG = PlatformSpecificInstrumentationMessageCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.PLATFORM_SPECIFIC_INSTRUMENTATION_MESSAGE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private byte[] mData;

    public PlatformSpecificInstrumentationMessageResult(final int internalId, final byte[] message) {
        super(internalId);
        parse(message);
    }

    /**
     * Uses -1 as the internal id because no received message is attached.
     */
    public PlatformSpecificInstrumentationMessageResult() {
        super(-1);
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public PlatformSpecificInstrumentationMessageResult setData(byte[] data) {
        mData = data;
        return this;
    }

    public byte[] getData() {
        return mData;
    }

    @Override
    public void parse(byte[] message) {
        // payload starts after the 8-byte message prefix
        ByteBuffer instrumentationMessageResult = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
        // A message shorter than 8 bytes makes copyOfRange throw. The masks stop sign extension,
        // so bytes 0x01 0x02 give a length of 258 and 0x80 0x00 gives 32768, not a negative
        // number.
        int len = (instrumentationMessageResult.get() & 0xff) << 8 | (instrumentationMessageResult.get() & 0xff);
        mData = new byte[len];
        // If the message holds fewer bytes than the length announces, get throws
        // BufferUnderflowException, and mData is left allocated but only partly filled.
        for(int i = 0; i < len; i++){
            mData[i] = instrumentationMessageResult.get();
        }
    }
}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * TATTOO_BUILD_CODE represents general tattoo status information.
 * <br/><br/>
 * The Data Length is byte length of the Build Code ASCII string.
 * <br/><br/>
 * It could be omitted if the device doesn't have the build code info.
 * <br/><br/>
 * Event flow of TATTOO_BUILD_CODE is defined below:
 * 1.	The PDP interface sends a request to the device.
 * 2.	The device sends a TATTOO_BUILD_CODE response message to the PDP.
 */
public class TattooBuildCodeEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = TattooBuildCodeEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to TATTOO_BUILD_CODE.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.TATTOO_BUILD_CODE;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * A string containing Build Code.
     */
    private byte[] mBuildCode;

    /** 
     * Sets a string containing Build Code.
     * 
     * @param buildCode The Build Code bytes.
     */
    public TattooBuildCodeEvent setBuildCode(final byte[] buildCode) {
        // The caller's array is kept by reference, not copied.
        mBuildCode = buildCode;

        return this;
    }

    /** 
     * Gets a string containing Build Code.
     * 
     * @return Returns a string containing Build Code.
     */
    public byte[] getBuildCode() {
        return mBuildCode;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TattooBuildCodeEvent(final byte[] message) {
        parse(message);
    }

    public TattooBuildCodeEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // A big-endian unsigned 16-bit length prefix in 0..65535 gives the count of Build Code
        // bytes; 0x00 0x0A means ten follow.
        int mBuildCodeLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);

        // A zero length yields an empty array, not null, and the bytes are stored raw with no
        // character decoding. If the payload holds fewer bytes than the length,
        // BufferUnderflowException is thrown after mBuildCode has already been replaced.
        mBuildCode = new byte[mBuildCodeLength];

        for (int i = 0; i < mBuildCodeLength; i++) {
            mBuildCode[i] = byteBuffer.get();
        }
    }
}

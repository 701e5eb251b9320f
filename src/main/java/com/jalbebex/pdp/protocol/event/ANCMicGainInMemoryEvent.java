/*
 * Holds two variable-length byte arrays, an ID and a gain, from the ANC mic gain in-memory event.
 * parse, called by the byte-array constructor, skips 8 bytes and then reads each array as a 2-byte
 * big-endian length followed by that many bytes. The setters store and the getters return the same
 * array objects.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ANCMicGainInMemoryEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = ANCMicGainInMemoryEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.ANC_MIC_GAIN_IN_MEMORY;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private byte[] mID;

    private byte[] mGain;

    /**
     * The array is stored by reference, so later changes made by the caller show through getID.
     */
    public ANCMicGainInMemoryEvent setID(byte[] iD) {
        mID = iD;
        return this;
    }

    public byte[] getID() {
        return mID;
    }

    public ANCMicGainInMemoryEvent setGain(byte[] gain) {
        mGain = gain;
        return this;
    }

    public byte[] getGain() {
        return mGain;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ANCMicGainInMemoryEvent(byte[] message) {
        parse(message);
    }

    public ANCMicGainInMemoryEvent() {
    }

    @Override
    public void parse(byte[] message) {

        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // The length is unsigned, from 0 to 65535, and a length of 0 yields an empty array. For
        // example, 00 02 AA BB 00 01 CC gives an ID of {AA, BB} and a gain of {CC}.
        int mIDLength = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
        this.mID = new byte[mIDLength];
        for (int i = 0; i < mIDLength; i++) {
            this.mID[i] = bb.get();
        }

        // The gain length follows directly after the ID bytes. If either length exceeds the bytes
        // that remain, get throws BufferUnderflowException after the array has been allocated.
        int mGainLength = (bb.get() & 0xFF) << 8 | (bb.get() & 0xFF);
        this.mGain = new byte[mGainLength];
        for (int i = 0; i < mGainLength; i++) {
            this.mGain[i] = bb.get();
        }
    }

}

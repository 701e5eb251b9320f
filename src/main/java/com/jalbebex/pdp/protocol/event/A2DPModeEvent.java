/*
 * Holds the single enable flag of the A2DP_MODE event, either set through the chained setter or
 * decoded from a received message. The byte-array constructor hands the message to parse, which
 * skips the first 8 bytes and reads the flag from the next one.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class A2DPModeEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = A2DPModeEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.A2DP_MODE;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Boolean mEnable;

    public A2DPModeEvent setEnable(Boolean enable) {
        mEnable = enable;
        return this;
    }

    public Boolean getEnable() {
        return mEnable;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public A2DPModeEvent(byte[] message) {
        parse(message);
    }

    public A2DPModeEvent() {
    }

    @Override
    public void parse(byte[] message) {

        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // Only the byte at offset 8 is read and later bytes are ignored; a message of exactly 8
        // bytes makes get() throw BufferUnderflowException, and a shorter one makes copyOfRange
        // throw first.
        this.mEnable = MessageUtility.byteToBoolean(bb.get());
    }

}

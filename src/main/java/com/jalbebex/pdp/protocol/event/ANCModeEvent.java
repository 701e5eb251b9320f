/*
 * Holds the boolean mode of the ANC mode event. parse, called by the byte-array constructor, skips
 * 8 bytes and converts the next byte into the mode.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ANCModeEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = ANCModeEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.ANC_MODE;

    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Boolean mMode;

    public ANCModeEvent setMode(Boolean mode) {
        mMode = mode;
        return this;
    }

    public Boolean getMode() {
        return mMode;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ANCModeEvent(byte[] message) {
        parse(message);
    }

    public ANCModeEvent() {
    }

    @Override
    public void parse(byte[] message) {

        int start = 8;

        byte[] data = Arrays.copyOfRange(message, start, message.length);
        ByteBuffer bb = ByteBuffer.wrap(data);

        // Only the byte at offset 8 is used. A message without it throws instead of leaving the
        // mode null.
        this.mMode = MessageUtility.byteToBoolean(bb.get());
    }

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * SIDE_TONE_LEVEL represents a gain applied to the side tone signal path.
 * <p/>
 * Event flow of SIDE_TONE_LEVEL is defined below:
 * 1.	The PDP interface sends a request to the device.
 * 2.	The device sends a SIDE_TONE_LEVEL response message to the PDP.
 */
public class SideToneLevelEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SideToneLevelEvent.class.getSimpleName();

    /**
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to SIDE_TONE_LEVEL.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SIDE_TONE_LEVEL;

    /**
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Level is a signed byte field.
     * The Level field has a signed integer representation.
     */
    private Integer mLevel;

    /**
     * Sets a signed level value.
     * The Level field has a signed integer representation.
     *
     * @param level The side tone level.
     */
    public SideToneLevelEvent setLevel(final Integer level) {
        mLevel = level;

        return this;
    }

    /**
     * Gets a signed level value. The Level
     * field has a signed integer representation.
     *
     * @return Returns the signed side tone level.
     */
    public Integer getLevel() {
        return mLevel;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * A message of 8 bytes or fewer has no payload and throws before mLevel is set.
     */
    public SideToneLevelEvent(final byte[] message) {
        parse(message);
    }

    public SideToneLevelEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // The cast keeps the byte's sign, matching the signed Level field: 0x7F gives 127, 0x80
        // gives -128 and 0xFF gives -1. After parsing, mLevel is always in -128..127, and only one
        // payload byte is read.
        mLevel = (int) byteBuffer.get();
    }
}

/*
 * Decodes the call status change event: after an 8-byte header come a state byte, a 2-byte length,
 * and a phone number of that many UTF-16 characters. The state is stored as the raw number, not as
 * a State constant, and State lists the codes 0 to 5 that the number is compared against.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CallStatusChangeEvent extends Event {

    private static final long serialVersionUID = 1L;

    public static final String TAG = CallStatusChangeEvent.class.getSimpleName();

    public static final EventEnum MESSAGE_ID = EventEnum.CALL_STATUS_CHANGE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    public enum State {
        CallStatusIdle(0),
        CallStatusActive(1),
        CallStatusRinging(2),
        CallStatusDialing(3),
        CallStatusActiveAndRinging(4),
        CallStatusOnHold(5);

        int value;

        State(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private Integer mState;
    private String mNumber;

    public CallStatusChangeEvent setState(Integer state) {
        this.mState = state;
        return this;
    }

    public Integer getState() {
        return this.mState;
    }

    public CallStatusChangeEvent setNumber(String number) {
        this.mNumber = number;
        return this;
    }

    public String getNumber() {
        return this.mNumber;
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parses at once. A message shorter than 11 bytes fails in parse with an exception instead of
     * producing a partial event.
     */
    public CallStatusChangeEvent(byte[] message) {
        super();
        this.parse(message);
    }

    public CallStatusChangeEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // skip the common header bytes
        int start = 8;

        // Copying from index 8 makes the body start at position 0. If the message is shorter than
        // 8 bytes, copyOfRange throws.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // The byte is sign-extended, so a raw 0xFF becomes -1, not 255.
        this.mState = (int) byteBuffer.get();

        // The length is big-endian and unsigned: bytes 0x00 0x03 give 3.
        int mNumberLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
        // Each character takes two bytes, so the count is capped by what remains. With 7 bytes
        // left, a declared 10 becomes 3.
        mNumberLength = Math.min(mNumberLength, byteBuffer.remaining() / 2);
        StringBuffer mNumberStringBuffer = new StringBuffer();
        for (int i = 0; i < mNumberLength; i++) {
            // getChar reads two bytes big-endian, the ByteBuffer default, so the number is decoded
            // as UTF-16BE.
            mNumberStringBuffer.append(byteBuffer.getChar());
        }
        this.mNumber = mNumberStringBuffer.toString();

    }
}

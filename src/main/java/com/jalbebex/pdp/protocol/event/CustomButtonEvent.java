package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Custom Button
 */
public class CustomButtonEvent extends Event {
	private static final long serialVersionUID = 1L;

	/** Class name tag */
	public static final String TAG = CustomButtonEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.CUSTOM_BUTTON;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mIndex;

    public CustomButtonEvent setIndex(Integer aValueIndex) {
        mIndex = aValueIndex;
            return this;
    }
    
    public Integer getIndex() {
        return mIndex;
    }

	/**
	 * Get the PDP message id.
	 *
	 * @return PDP message id
	 */
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

    /**
     * Constructor that parses the given message.
     *
     * @param message raw message bytes
     */
    public CustomButtonEvent(byte[] message) {
        parse(message);
	}

    public CustomButtonEvent() {}

    /**
     * Parse the message bytes to set values of each attribute
     *
     * @param message raw message bytes
     */
    @Override
    public void parse(byte[] message) {
        // Skips the 8-byte header. The payload needs at least one byte, and later bytes are
        // ignored.
        final int START_OFFSET = 8;
        ByteBuffer buffer =
                ByteBuffer.wrap(Arrays.copyOfRange(message, START_OFFSET, message.length));

        // A single byte, sign-extended, so the range is -128 to 127: 0xFF gives -1, not 255.
        mIndex = (int) buffer.get();
    }
}

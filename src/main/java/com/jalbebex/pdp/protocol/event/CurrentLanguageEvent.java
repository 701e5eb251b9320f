package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Current Language
 */
public class CurrentLanguageEvent extends Event {
	private static final long serialVersionUID = 1L;

	/** Class name tag */
	public static final String TAG = CurrentLanguageEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.CURRENT_LANGUAGE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mLanguageId;

    public CurrentLanguageEvent setLanguageId(Integer aValueLanguageId) {
        mLanguageId = aValueLanguageId;
            return this;
    }
    
    public Integer getLanguageId() {
        return mLanguageId;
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
    public CurrentLanguageEvent(byte[] message) {
        parse(message);
	}

    public CurrentLanguageEvent() {}

    /**
     * Parse the message bytes to set values of each attribute
     *
     * @param message raw message bytes
     */
    @Override
    public void parse(byte[] message) {
        // Skips the 8-byte header. The payload needs at least two bytes, and later bytes are
        // ignored.
        final int START_OFFSET = 8;
        ByteBuffer buffer =
                ByteBuffer.wrap(Arrays.copyOfRange(message, START_OFFSET, message.length));

        // Read as a signed big-endian short, so values above 0x7FFF come out negative: 0x80 0x00
        // gives -32768, not 32768.
        mLanguageId = (int) buffer.getShort();
    }
}

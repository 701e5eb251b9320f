package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mixed call status event with one state byte; the state is null until set or parsed.
 */
public class MixedCallStatusEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MixedCallStatusEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MIXED_CALL_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mState;
	/**
	 * @param state
	 *            State
	 */
	public MixedCallStatusEvent setState(Integer state) {
		mState = state;
		return this;
	}
	/**
	 * @return State
	 */
	public Integer getState() {
		return mState;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MixedCallStatusEvent(byte[] message) {
    	// Parses at construction; a message shorter than nine bytes throws here.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MixedCallStatusEvent() {
    	// Do Nothing
    }

    /**
     * Parse the payload of the message in byte array
     * @param message PDP compatible message in byte array
     */

    @Override
    public void parse(byte[] message) {
		// payload starts after the 8-byte header
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8,
				message.length));
		// Sign-extended: byte 0xFF reads as -1, not 255. Only the first payload byte is read;
		// extra bytes are ignored.
		mState = Integer.valueOf(byteBuffer.get());
	}
}

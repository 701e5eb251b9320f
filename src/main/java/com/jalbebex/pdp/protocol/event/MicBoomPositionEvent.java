package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mic boom position event with a single orientation byte; orientation is null until set or parsed.
 */
public class MicBoomPositionEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MicBoomPositionEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MIC_BOOM_POSITION;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mOrientation;
	/**
	 * @param orientation
	 *            Orientation
	 */
	public MicBoomPositionEvent setOrientation(Integer orientation) {
		mOrientation = orientation;
		return this;
	}
	/**
	 * @return Orientation
	 */
	public Integer getOrientation() {
		return mOrientation;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MicBoomPositionEvent(byte[] message) {
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MicBoomPositionEvent() {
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
		// The byte is sign-extended, so 0x80 to 0xFF arrive as -128 to -1. A message of exactly
		// eight bytes has an empty payload and get() throws; under eight, copyOfRange throws
		// first.
		mOrientation = Integer.valueOf(byteBuffer.get());
	}
}

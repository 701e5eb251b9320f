package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mute on/off transition prompt mode event with one type byte, null until set or parsed.
 */
public class MuteOnOffTransitionPromptModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MuteOnOffTransitionPromptModeEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mType;
	/**
	 * @param type
	 *            Type
	 */
	public MuteOnOffTransitionPromptModeEvent setType(Integer type) {
		mType = type;
		return this;
	}
	/**
	 * @return Type
	 */
	public Integer getType() {
		return mType;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MuteOnOffTransitionPromptModeEvent(byte[] message) {
    	// Needs at least one payload byte after the eight-byte header, or parsing throws.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MuteOnOffTransitionPromptModeEvent() {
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
		// Sign-extended, so 0x80 to 0xFF become -128 to -1; the type is stored as received.
		mType = Integer.valueOf(byteBuffer.get());
	}
}

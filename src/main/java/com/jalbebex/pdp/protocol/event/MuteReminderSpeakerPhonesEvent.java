package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mute reminder event for speaker phones with one value byte; value is null until set or parsed.
 */
public class MuteReminderSpeakerPhonesEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MuteReminderSpeakerPhonesEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MUTE_REMINDER_SPEAKER_PHONES;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Unlike the other events, this field has no m prefix, so the setter needs this.value to reach
	 * it past the parameter.
	 */
	private Integer value;
	/**
	 * @param value
	 *            Value
	 */
	public MuteReminderSpeakerPhonesEvent setValue(Integer value) {
		this.value = value;
		return this;
	}
	/**
	 * @return Value
	 */
	public Integer getValue() {
		return value;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MuteReminderSpeakerPhonesEvent(byte[] message) {
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MuteReminderSpeakerPhonesEvent() {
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
		// Signed byte: 0xFF becomes -1. Extra payload bytes are ignored.
		value = Integer.valueOf(byteBuffer.get());
	}
}

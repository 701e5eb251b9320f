package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mute reminder timing event carrying a seconds count, null until set or parsed.
 */
public class MuteReminderTimingEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MuteReminderTimingEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MUTE_REMINDER_TIMING;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mSeconds;
	/**
	 * @param seconds
	 *            Seconds
	 */
	public MuteReminderTimingEvent setSeconds(Integer seconds) {
		mSeconds = seconds;
		return this;
	}
	/**
	 * @return Seconds
	 */
	public Integer getSeconds() {
		return mSeconds;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MuteReminderTimingEvent(byte[] message) {
    	// Parsing runs here, so a short message fails construction.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MuteReminderTimingEvent() {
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
		// Unsigned 16-bit big-endian: 0x00 0x3C gives 60 seconds and 0x0E 0x10 gives 3600; range 0
		// to 65535. Fewer than two payload bytes throw.
		mSeconds = (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff);
	}
}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mute alert mode event carrying a mode byte then a parameter byte; both stay null until set or
 * parsed.
 */
public class MuteAlertModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MuteAlertModeEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MUTE_ALERT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mMode;
	/**
	 * @param mode
	 *            Mode
	 */
	public MuteAlertModeEvent setMode(Integer mode) {
		mMode = mode;
		return this;
	}
	/**
	 * @return Mode
	 */
	public Integer getMode() {
		return mMode;
	}
	private Integer mParameter;
	/**
	 * @param parameter
	 *            Parameter
	 */
	public MuteAlertModeEvent setParameter(Integer parameter) {
		mParameter = parameter;
		return this;
	}
	/**
	 * @return Parameter
	 */
	public Integer getParameter() {
		return mParameter;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MuteAlertModeEvent(byte[] message) {
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MuteAlertModeEvent() {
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
		// Mode is the first payload byte and parameter the second; swapping the reads swaps the
		// values. Both are sign-extended, range -128 to 127.
		mMode = Integer.valueOf(byteBuffer.get());
		// A payload shorter than two bytes throws here, with mMode already set.
		mParameter = Integer.valueOf(byteBuffer.get());
	}
}

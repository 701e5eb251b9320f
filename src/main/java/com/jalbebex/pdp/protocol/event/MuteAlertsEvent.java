package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mute alerts event with a single enable flag, null until set or parsed.
 */
public class MuteAlertsEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MuteAlertsEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MUTE_ALERTS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mEnable;
	/**
	 * @param enable
	 *            Enable
	 */
	public MuteAlertsEvent setEnable(Boolean enable) {
		mEnable = enable;
		return this;
	}
	/**
	 * @return Enable
	 */
	public Boolean getEnable() {
		return mEnable;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MuteAlertsEvent(byte[] message) {
    	// A null message throws NullPointerException in Arrays.copyOfRange.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MuteAlertsEvent() {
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
		// One byte through MessageUtility.byteToBoolean; later bytes are ignored, and an empty
		// payload makes get() throw BufferUnderflowException.
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

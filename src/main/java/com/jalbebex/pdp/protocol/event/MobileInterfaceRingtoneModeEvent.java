package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Ringtone mode event with one enable flag, null until set or parsed; getEnable() returns the
 * boxed value, so callers must check for null.
 */
public class MobileInterfaceRingtoneModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MobileInterfaceRingtoneModeEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MOBILE_INTERFACE_RINGTONE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mEnable;
	/**
	 * @param enable
	 *            Enable
	 */
	public MobileInterfaceRingtoneModeEvent setEnable(Boolean enable) {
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

    public MobileInterfaceRingtoneModeEvent(byte[] message) {
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MobileInterfaceRingtoneModeEvent() {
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
		// Only the first payload byte counts; its mapping to true or false is left to
		// MessageUtility.byteToBoolean. An empty payload throws BufferUnderflowException.
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

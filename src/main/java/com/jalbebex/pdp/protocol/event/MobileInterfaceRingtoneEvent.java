package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mobile interface ringtone event; the ringtone value is null until set or parsed.
 */
public class MobileInterfaceRingtoneEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MobileInterfaceRingtoneEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MOBILE_INTERFACE_RINGTONE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mRingTone;
	/**
	 * @param ringTone
	 *            Ring Tone
	 */
	public MobileInterfaceRingtoneEvent setRingTone(Integer ringTone) {
		mRingTone = ringTone;
		return this;
	}
	/**
	 * @return Ring Tone
	 */
	public Integer getRingTone() {
		return mRingTone;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MobileInterfaceRingtoneEvent(byte[] message) {
    	// Only the ninth byte of the message is used; a shorter message throws during
    	// construction.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MobileInterfaceRingtoneEvent() {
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
		// Sign-extended single byte, range -128 to 127; 0xC8 arrives as -56.
		mRingTone = Integer.valueOf(byteBuffer.get());
	}
}

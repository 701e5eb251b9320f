package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Ringtone volume event; volume is null until set or parsed.
 */
public class MobileInterfaceRingtoneVolumeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MobileInterfaceRingtoneVolumeEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MOBILE_INTERFACE_RINGTONE_VOLUME;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mVolume;
	/**
	 * @param volume
	 *            Volume
	 */
	public MobileInterfaceRingtoneVolumeEvent setVolume(Integer volume) {
		mVolume = volume;
		return this;
	}
	/**
	 * @return Volume
	 */
	public Integer getVolume() {
		return mVolume;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MobileInterfaceRingtoneVolumeEvent(byte[] message) {
    	// Parses immediately; a message of eight bytes or fewer throws here.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MobileInterfaceRingtoneVolumeEvent() {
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
		// Read as a signed byte, so the range is -128 to 127 and 0x80 gives -128.
		mVolume = Integer.valueOf(byteBuffer.get());
	}
}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event bound to EventEnum.MOBILE_INTERFACE_RINGTONE_MODE_DEPRECATED, carrying one integer
 * ringtone play value rather than the boolean in MobileInterfaceRingtoneModeEvent.
 */
public class MobileInterfaceRingtoneModeDEPRECATEDEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MobileInterfaceRingtoneModeDEPRECATEDEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MOBILE_INTERFACE_RINGTONE_MODE_DEPRECATED;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mRingtonePlay;
	/**
	 * @param ringtonePlay
	 *            Ringtone
	 */
	public MobileInterfaceRingtoneModeDEPRECATEDEvent setRingtonePlay(Integer ringtonePlay) {
		mRingtonePlay = ringtonePlay;
		return this;
	}
	/**
	 * @return Ringtone
	 */
	public Integer getRingtonePlay() {
		return mRingtonePlay;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MobileInterfaceRingtoneModeDEPRECATEDEvent(byte[] message) {
    	// Throws if the message has no byte after the eight-byte header.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MobileInterfaceRingtoneModeDEPRECATEDEvent() {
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
		// Signed byte, so 0xFF reads as -1; the field stays null if parsing never runs.
		mRingtonePlay = Integer.valueOf(byteBuffer.get());
	}
}

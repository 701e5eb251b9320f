package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mobile interface audio bandwidth event; bandwidth is null until set or parsed.
 */
public class MobileInterfaceAudioBandwidthEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MobileInterfaceAudioBandwidthEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MOBILE_INTERFACE_AUDIO_BANDWIDTH;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mBandwidth;
	/**
	 * @param bandwidth
	 *            Bandwidth
	 */
	public MobileInterfaceAudioBandwidthEvent setBandwidth(Integer bandwidth) {
		mBandwidth = bandwidth;
		return this;
	}
	/**
	 * @return Bandwidth
	 */
	public Integer getBandwidth() {
		return mBandwidth;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MobileInterfaceAudioBandwidthEvent(byte[] message) {
    	// A message needs at least nine bytes, eight of header and one of payload, or parsing
    	// throws.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MobileInterfaceAudioBandwidthEvent() {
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
		// A signed byte: values above 0x7F come back negative, e.g. 0x90 as -112. Bytes past the
		// first are ignored.
		mBandwidth = Integer.valueOf(byteBuffer.get());
	}
}

/*
 * Holds one auto-pause-media flag for an event message, either set through the chainable setter or
 * decoded from raw bytes by parse. The byte-array constructor runs parse at once, so the flag is
 * filled on return. The no-argument constructor leaves it null until setAutoPauseMedia or parse is
 * called.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AutoPauseMediaModeEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = AutoPauseMediaModeEvent.class
			.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.AUTO_PAUSE_MEDIA_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mAutoPauseMedia;

	/**
	 * Set auto pause media
	 * 
	 * @param autoPauseMedia
	 *            the auto pause media
	 * @return AutoPauseMediaModeEvent
	 */
	public AutoPauseMediaModeEvent setAutoPauseMedia(Boolean autoPauseMedia) {
		mAutoPauseMedia = autoPauseMedia;
		return this;
	}

	/**
	 * get auto pause media
	 * 
	 * @return Boolean
	 */
	public Boolean getAutoPauseMedia() {
		return mAutoPauseMedia;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public AutoPauseMediaModeEvent(byte[] message) {
		parse(message);
	}

	public AutoPauseMediaModeEvent() {
	}

	@Override
	public void parse(byte[] message) {
		// The first eight bytes are skipped. The flag is the ninth byte, and any bytes after it
		// are ignored.
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		mAutoPauseMedia = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

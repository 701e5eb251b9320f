/*
 * Holds the one-byte volume value of a ringtone-volume event, filled either through the chained
 * setter or by parsing a received message whose payload begins at byte offset 8.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PSTNInterfaceRingtoneVolumeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = PSTNInterfaceRingtoneVolumeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.PSTN_INTERFACE_RINGTONE_VOLUME;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mVolume;
	
	public PSTNInterfaceRingtoneVolumeEvent setVolume(Integer value) {
		mVolume = value;
		return this;
	}
	public Integer getVolume() {
		return mVolume;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public PSTNInterfaceRingtoneVolumeEvent(byte[] message) {
		parse(message);
	}

	public PSTNInterfaceRingtoneVolumeEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// The cast sign-extends the byte, so 0xF6 yields -10 rather than 246; an empty payload
		// makes get throw BufferUnderflowException.
		mVolume = (int) byteBuffer.get();
	}
}

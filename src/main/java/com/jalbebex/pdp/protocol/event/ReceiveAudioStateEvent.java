/*
 * Holds the Boolean state of a receive-audio-state event, filled by parse from the byte at message
 * offset 8 or by the chained setState.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ReceiveAudioStateEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ReceiveAudioStateEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.RECEIVE_AUDIO_STATE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mState;
	
	public ReceiveAudioStateEvent setState(Boolean value) {
		mState = value;
		return this;
	}
	public Boolean getState() {
		return mState;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public ReceiveAudioStateEvent(byte[] message) {
		parse(message);
	}

	public ReceiveAudioStateEvent() {
		super();
	}

	@Override
	public void parse(byte[] message) {
		int idx = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, idx, message.length));
		
		// The single byte goes through MessageUtility.byteToBoolean; bytes after it are ignored,
		// and a message with nothing past offset 8 makes get throw BufferUnderflowException.
		mState = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

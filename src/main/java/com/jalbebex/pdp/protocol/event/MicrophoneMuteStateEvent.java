package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Microphone mute state event; the state is null until set or parsed, so unboxing getState()
 * before then throws NullPointerException.
 */
public class MicrophoneMuteStateEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MicrophoneMuteStateEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MICROPHONE_MUTE_STATE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mState;
	/**
	 * @param state
	 *            State
	 */
	public MicrophoneMuteStateEvent setState(Boolean state) {
		mState = state;
		return this;
	}
	/**
	 * @return State
	 */
	public Boolean getState() {
		return mState;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MicrophoneMuteStateEvent(byte[] message) {
    	// A null message fails in Arrays.copyOfRange before any field is set.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MicrophoneMuteStateEvent() {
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
		// One byte, converted by MessageUtility.byteToBoolean; any bytes after it are ignored. An
		// empty payload makes get() throw.
		mState = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

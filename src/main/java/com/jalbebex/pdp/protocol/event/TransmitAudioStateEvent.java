package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Message that indicates the transmit audio state.
 * 
 * Parsed parameters:
 * <li>state: Boolean</li>
 * 
 * <p>
 * <b>true</b> - transmitting audio state is <i>enabled</i>
 * <br />
 * <b>false</b> - transmitting audio state is <i>disabled</i>
 * 
 */
public class TransmitAudioStateEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = TransmitAudioStateEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.TRANSMIT_AUDIO_STATE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null until set or parsed, so getState may return null rather than false.
         */
        private Boolean mState;

        /**
        * Builder method for state.
        * <p> 
        * <li><b>true</b> - transmitting audio state is <i>enabled</i></li>
        * <li><b>false</b> - transmitting audio state is <i>disabled</i></li>
        * 
        * @param state
        * @return this <code>TransmitAudioStateEvent</code> object:  
        *         <li>state</li>     
        */
       
        public TransmitAudioStateEvent setState( Boolean state) { 
		// No validation. A null passed here is returned unchanged by getState.
		mState = state;
		return this;
	}
	
        /**
        * Gets the state. 'true' means the audio state is enabled.
        * @return Boolean mState
        */
        public Boolean getState() {
		return mState;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Creates an instance of <code>TransmitAudioStateEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public TransmitAudioStateEvent(byte[] message) {
		// Exceptions from parse are not caught and leave the caller without an instance.
		parse(message);
	}

	/**
	 * Creates an instance of <code>TransmitAudioStateEvent</code>
	 */
	public TransmitAudioStateEvent() {
	}

	/**
	 * The first 8 bytes are skipped, and the single flag byte is taken from offset 8. A message of
	 * 8 bytes throws BufferUnderflowException, and a shorter one throws from copyOfRange.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // Bytes after offset 8 are ignored.
                mState = MessageUtility.byteToBoolean(bb.get());
	}

}

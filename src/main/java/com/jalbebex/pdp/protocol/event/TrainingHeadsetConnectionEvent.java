package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Training headset connection event.
 * 
 * Parsed parameters:
 * <li>state: The connection state whether the training headset is connected.</li>
 * <p>
 * <b>true</b> - Headset <i>connected</i>
 * <br />
 * <b>false</b> - Headset <i>disconnected</i>
 * 
 */
public class TrainingHeadsetConnectionEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = TrainingHeadsetConnectionEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.TRAINING_HEADSET_CONNECTION;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null until setState or parse assigns it. Callers of getState should expect null.
         */
        private Boolean mState;

        /**
        *  <li><b>true</b> - Headset <i>connected</i></li>
        *  <li><b>false</b> - Headset <i>disconnected</i></li>
        *  
        * @param state
        * @return this <code>TrainingHeadsetConnectionEvent</code> object with `state` field set
        */
        public TrainingHeadsetConnectionEvent setState( Boolean state) { 
		// Accepts null. No check ties this to any wire value.
		mState = state;
		return this;
	}
	
       /**
        * Returns the Boolean.
        * @return <code>Boolean</code> Headset connection status: <li>true- headset is connected</li>
        *                                                         <li>false- headset is disconnected</li>
        */
        public Boolean getState() {
		return mState;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

        /**
        * Creates an instance of <code>TrainingHeadsetConnectionEvent</code>
        * 
        * @param message data parsed from message
        */
        public TrainingHeadsetConnectionEvent(byte[] message) {
		// Any failure in parse propagates from here.
		parse(message);
	}

	/**
	 * Leaves mState null.
	 */
	public TrainingHeadsetConnectionEvent() {
	}

	/**
	 * Only the byte at offset 8 is read, so the message must be at least 9 bytes long. Anything
	 * after it is ignored. A shorter array throws from copyOfRange or from get.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // The raw byte is not kept. Only the Boolean produced by MessageUtility is stored.
                mState = MessageUtility.byteToBoolean(bb.get());
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Event carrying a user ID.
 * 
 * Parsed parameters:
 * <li>User ID: byte array, preceded by a two byte length (high byte first)</li>
 * 
 */
public class UserIDEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = UserIDEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.USER_ID;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null until set or parsed. A parsed value is never null, though it may be empty.
         */
        private byte[] mUserID;

        /**
         * Builder method for userID.
         * 
         * @param userID
         * @return this <code>UserIDEvent</code> object: <li>user ID</li>
         */
        public UserIDEvent setUserID( byte[] userID) { 
		// Stores the caller's array directly. Later changes to that array show through getUserID.
		mUserID = userID;
		return this;
	}

        
	/**
	 * Returns the stored array itself, so changes made by the caller alter this event.
	 */
	public byte[] getUserID() {
		return mUserID;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Creates an instance of <code>UserIDEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public UserIDEvent(byte[] message) {
		parse(message);
	}

	public UserIDEvent() {
	}

	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // Unsigned 16-bit length, high byte first, from 0 to 65535. For example 0x00 0x10
                // gives 16 and 0x01 0x00 gives 256.
                int mUserIDLength = ((bb.get() & 0xff) << 8) | (bb.get() & 0xff);
                mUserID = new byte[mUserIDLength];
		// Throws BufferUnderflowException if fewer bytes follow than the length states.
		for (int i =0;i <mUserIDLength; i++){
                        mUserID[i] = bb.get();
		}
	}

}

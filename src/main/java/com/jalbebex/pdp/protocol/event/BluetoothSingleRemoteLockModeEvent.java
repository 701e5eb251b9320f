/*
 * Holds the lock flag of a single-remote lock mode event as a Boolean, read from one byte after
 * the first 8 bytes of the message. parse passes that byte unchanged to
 * MessageUtility.byteToBoolean, and the setter lets a caller build the event without bytes,
 * returning this so calls can chain.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothSingleRemoteLockModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = BluetoothSingleRemoteLockModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLUETOOTH_SINGLE_REMOTE_LOCK_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Boolean mLock; // MESSAGE_VARIABLE
	
	public BluetoothSingleRemoteLockModeEvent setLock(Boolean lock) {
		mLock = lock;
		return this;
	}	

	public Boolean getLock() {
		return mLock;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BluetoothSingleRemoteLockModeEvent(byte[] message) {
		this();
		parse(message);
	}

	public BluetoothSingleRemoteLockModeEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// Get variables from message
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
			// Only the first payload byte is read and later bytes are ignored; an empty payload
			// throws BufferUnderflowException.
			mLock = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

/*
 * Decodes a capsense raw data event into an array of unsigned 16-bit samples. parse skips the
 * first 8 bytes, reads a two-byte big-endian sample count and then two big-endian bytes per
 * sample. getCapsenseRawData returns the stored array itself, so changes a caller makes to it show
 * in the event.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CapsenseRawDataEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = CapsenseRawDataEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CAPSENSE_RAW_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private int[] mCapsenseRawData; // MESSAGE_VARIABLE
	
	public CapsenseRawDataEvent setCapsenseRawData(int[] capsenseRawData) {
		mCapsenseRawData = capsenseRawData;
		return this;
	}	

	public int[] getCapsenseRawData() {
		return mCapsenseRawData;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public CapsenseRawDataEvent(byte[] message) {
		this();
		parse(message);
	}

	public CapsenseRawDataEvent() {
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
		
			// Count bytes 0x00 0x00 give an empty array rather than null.
			int mCapsenseRawDataLength = 0;
			mCapsenseRawDataLength  = ((byteBuffer.get() & 0xff) << 8);
			mCapsenseRawDataLength |= (byteBuffer.get() & 0xff);
			
			mCapsenseRawData = new int[mCapsenseRawDataLength]; 
			
			for(int i=0; i<mCapsenseRawDataLength; i++) {
				// Masking each byte keeps samples unsigned: 0x12 0x34 yields 4660 and 0xFF 0xFF
				// yields 65535.
				mCapsenseRawData[i]  = ((byteBuffer.get() & 0xff) << 8); 
 				mCapsenseRawData[i] |= (byteBuffer.get() & 0xff); 
			}
	}
}

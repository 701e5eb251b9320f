/*
 * Decodes a DSP status event payload into a signed 16-bit key address and a list of 16-bit
 * parameter words. The byte-array constructor calls parse, which skips the first 8 bytes of the
 * message and reads the rest big-endian, the ByteBuffer default. The setters fill the same fields
 * by hand and return this so calls can chain.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothDSPStatusLongEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = BluetoothDSPStatusLongEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLUETOOTH_DSP_STATUS_LONG;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer mKeyAddr; // MESSAGE_VARIABLE
	private int[] mKeyParameter; // MESSAGE_VARIABLE
	
	public BluetoothDSPStatusLongEvent setKeyAddr(Integer keyAddr) {
		mKeyAddr = keyAddr;
		return this;
	}	

	public Integer getKeyAddr() {
		return mKeyAddr;
	}	
	
	public BluetoothDSPStatusLongEvent setKeyParameter(int[] keyParameter) {
		mKeyParameter = keyParameter;
		return this;
	}	

	public int[] getKeyParameter() {
		return mKeyParameter;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * A message shorter than 8 bytes makes Arrays.copyOfRange throw before any field is set, and a
	 * null message throws NullPointerException.
	 */
	public BluetoothDSPStatusLongEvent(byte[] message) {
		this();
		parse(message);
	}

	public BluetoothDSPStatusLongEvent() {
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
		
			// getShort is signed, so bytes 0xFF 0xFE give -2, not 65534.
			mKeyAddr = (int)(byteBuffer.getShort()); 
			int mKeyParameterLength = 0;
			// The count is an unsigned big-endian pair: bytes 0x01 0x02 give 258 entries, and two
			// more bytes are then read for each entry, so a shorter payload throws
			// BufferUnderflowException.
			mKeyParameterLength  = ((byteBuffer.get() & 0xff) << 8);
			mKeyParameterLength |= (byteBuffer.get() & 0xff);
			
			mKeyParameter = new int[mKeyParameterLength]; 
			
			for(int i=0; i<mKeyParameterLength; i++) {
				// Each byte is masked, so every entry lands in 0..65535, e.g. 0xFF 0xFE gives
				// 65534.
				mKeyParameter[i]  = ((byteBuffer.get() & 0xff) << 8); 
 				mKeyParameter[i] |= (byteBuffer.get() & 0xff); 
			}
	}
}

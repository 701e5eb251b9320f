/*
 * Decodes an event payload that is only a length-prefixed block of raw battery diagnostic bytes.
 * The byte-array constructor calls parse, which skips the first 8 bytes, reads a big-endian 16-bit
 * length and copies that many bytes into the field. The no-argument constructor leaves the field
 * null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HardwareBatteryDiagEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = HardwareBatteryDiagEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.HARDWARE_BATTERY_DIAG;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private byte[] mHardwareBatteryData;

	public HardwareBatteryDiagEvent setHardwareBatteryData(byte[] aHardwareBatteryData) {
		mHardwareBatteryData = aHardwareBatteryData;
		return this;
	}

	public byte[] getHardwareBatteryData() {
		return this.mHardwareBatteryData;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HardwareBatteryDiagEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public HardwareBatteryDiagEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Integer mHardwareBatteryDataLength; 
		byte[] mHardwareBatteryDataArray;

		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		// A zero length gives an empty array rather than null. The length is unsigned, so at most
		// 65535 bytes are read.
		mHardwareBatteryDataLength = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		mHardwareBatteryDataArray = new byte[mHardwareBatteryDataLength];
		
		for (int i = 0 ; i < mHardwareBatteryDataLength; i++)
		{
			// Bytes are copied as they are, signed and unmasked.
			mHardwareBatteryDataArray[i] = bb.get();
		}

		this.setHardwareBatteryData(mHardwareBatteryDataArray);
		
	}		
}

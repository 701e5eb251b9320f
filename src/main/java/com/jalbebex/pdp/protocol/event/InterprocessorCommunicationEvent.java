/*
 * Decodes an event payload that is a length-prefixed block of raw interprocessor bytes, passed
 * through without interpretation. The byte-array constructor calls parse, which skips the first 8
 * bytes, reads a big-endian 16-bit length and copies that many bytes into the field. The
 * no-argument constructor leaves the field null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class InterprocessorCommunicationEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = InterprocessorCommunicationEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.INTERPROCESSOR_COMMUNICATION;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private byte[] mInterprocessorCommunication;

	public InterprocessorCommunicationEvent setInterprocessorCommunication(byte[] aInterprocessorCommunication) {
		mInterprocessorCommunication = aInterprocessorCommunication;
		return this;
	}

	public byte[] getInterprocessorCommunication() {
		return this.mInterprocessorCommunication;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public InterprocessorCommunicationEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public InterprocessorCommunicationEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Integer mInterprocessorCommunicationLength; 
		byte[] mInterprocessorCommunicationArray;

		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		// Bytes 0x01 0x00 give 256, so 256 bytes are copied next. A zero length stores an empty
		// array, and a buffer that is too short makes bb.get throw BufferUnderflowException.
		mInterprocessorCommunicationLength = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		mInterprocessorCommunicationArray = new byte[mInterprocessorCommunicationLength];
		
		for (int i = 0 ; i < mInterprocessorCommunicationLength; i++)
		{
			mInterprocessorCommunicationArray[i] = bb.get();
		}

		this.setInterprocessorCommunication(mInterprocessorCommunicationArray);
		
	}		
}

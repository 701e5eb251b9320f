/*
 * Decodes an event payload holding a scenario number followed by a length-prefixed block of raw
 * volume bytes. The byte-array constructor calls parse, which skips the first 8 bytes, reads both
 * fields big-endian and stores them through the chained setters. The no-argument constructor
 * leaves both fields null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HALScenarioVolumesEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = HALScenarioVolumesEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.HAL_SCENARIO_VOLUMES;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mScenario;
	private byte[] mVolumes;

	public HALScenarioVolumesEvent setScenario(Integer aScenario) {
		mScenario = aScenario;
		return this;
	}

	public Integer getScenario() {
		return this.mScenario;
	}
	
	public HALScenarioVolumesEvent setVolumes(byte[] aVolumes) {
		mVolumes = aVolumes;
		return this;
	}

	public byte[] getVolumes() {
		return this.mVolumes;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HALScenarioVolumesEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public HALScenarioVolumesEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Integer locScenario;
		Integer mVolumesLength; 
		byte[] mVolumesArray;

		// A message shorter than 8 bytes makes copyOfRange throw before anything is read.
		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		locScenario = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		this.setScenario(locScenario);
		
		// Bytes 0x00 0x03 give a length of 3, so exactly three volume bytes are copied next. A
		// buffer that is too short makes bb.get throw.
		mVolumesLength = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		mVolumesArray = new byte[mVolumesLength];
		
		for (int i = 0 ; i < mVolumesLength; i++)
		{
			mVolumesArray[i] = bb.get();
		}

		this.setVolumes(mVolumesArray);
		
	}		
}

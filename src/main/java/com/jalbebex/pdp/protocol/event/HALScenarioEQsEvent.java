/*
 * Decodes an event payload holding a scenario number, an EQ count, an EQ identifier and a
 * length-prefixed block of raw EQ settings. The byte-array constructor calls parse, which skips
 * the first 8 bytes and reads the fields big-endian in a fixed order, storing each through its
 * chained setter. The no-argument constructor leaves every field null for filling by hand.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HALScenarioEQsEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = HALScenarioEQsEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.HAL_SCENARIO_EQS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mScenario;
	private Integer mNumberOfEQs;
	private Integer mEQId;
	private byte[] mEQSettings;

	public HALScenarioEQsEvent setScenario(Integer aScenario) {
		mScenario = aScenario;
		return this;
	}

	public Integer getScenario() {
		return this.mScenario;
	}
	
	public HALScenarioEQsEvent setNumberOfEQs(Integer aNumberOfEQs) {
		mNumberOfEQs = aNumberOfEQs;
		return this;
	}

	public Integer getNumberOfEQs() {
		return this.mNumberOfEQs;
	}
	
	public HALScenarioEQsEvent setEQId(Integer aEQId) {
		mEQId = aEQId;
		return this;
	}

	public Integer getEQId() {
		return this.mEQId;
	}
	
	public HALScenarioEQsEvent setEQSettings(byte[] aEQSettings) {
		mEQSettings = aEQSettings;
		return this;
	}

	public byte[] getEQSettings() {
		return this.mEQSettings;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HALScenarioEQsEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public HALScenarioEQsEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Integer locScenario;
		Integer locNumberOfEQs;
		Integer mEQSettingsLength; 
		byte[] mEQSettingsArray;

		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	

		// The high byte comes first and each half is masked to unsigned, so bytes 0x01 0x02 give
		// 258 and values range from 0 to 65535.
		locScenario = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		this.setScenario(locScenario);
		locNumberOfEQs = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		this.setNumberOfEQs(locNumberOfEQs);
		// Masked, so this byte is unsigned: 0xFF gives 255.
		mEQId = bb.get() & 0xff;
		this.setEQId(mEQId);
		
		// The 16-bit prefix counts the settings bytes that follow. If fewer remain, bb.get throws
		// BufferUnderflowException partway through the loop, after the earlier fields have already
		// been set.
		mEQSettingsLength = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		mEQSettingsArray = new byte[mEQSettingsLength];
		
		for (int i = 0 ; i < mEQSettingsLength; i++)
		{
			mEQSettingsArray[i] = bb.get();
		}

		this.setEQSettings(mEQSettingsArray);
		
	}		
}

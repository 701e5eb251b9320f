/*
 * Decodes an event payload listing the call status of one or more connected devices. parse skips
 * the first 8 bytes and reads a big-endian 16-bit device count. Then, for each device, it reads a
 * connection ID byte, a state byte and two length-prefixed strings, builds a CallStatus and adds
 * it to the list returned by getAllCallStatuses. The single-value fields are overwritten for each
 * device, so after parse they hold the last device's values, or stay null when the count is zero.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.model.CallStatus;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadsetCallStatusEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = HeadsetCallStatusEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.HEADSET_CALL_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private List<CallStatus> mCallStatuses;
	private Integer mNumberOfDevices;
	private Integer mConnectionId;
	private Integer mState;
	private String mNumber;
	private String mName;

	public List<CallStatus> getAllCallStatuses() {
		return mCallStatuses;
	}
	
	public void setAllCallStatuses(List<CallStatus> aCallStatuses) {
		mCallStatuses = aCallStatuses;
	}
	
	public HeadsetCallStatusEvent setNumberOfDevices(Integer aNumberOfDevices) {
		mNumberOfDevices = aNumberOfDevices;
		return this;
	}

	public Integer getNumberOfDevices() {
		return this.mNumberOfDevices;
	}
	
	public HeadsetCallStatusEvent setConnectionId(Integer aConnectionId) {
		mConnectionId = aConnectionId;
		return this;
	}

	public Integer getConnectionId() {
		return this.mConnectionId;
	}
	
	public HeadsetCallStatusEvent setState(Integer aState) {
		mState = aState;
		return this;
	}

	public Integer getState() {
		return this.mState;
	}
	
	public HeadsetCallStatusEvent setNumber(String aNumber) {
		mNumber = aNumber;
		return this;
	}

	public String getNumber() {
		return this.mNumber;
	}
	
	public HeadsetCallStatusEvent setName(String aName) {
		mName = aName;
		return this;
	}

	public String getName() {
		return this.mName;
	}

	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HeadsetCallStatusEvent(byte[] byteMessage) {
		this.parse(byteMessage);
	}
	
	public HeadsetCallStatusEvent() {}

	@Override
	public void parse(byte[] byteMessage){
		
		int byteMessageOffset = 8;
		
		Integer locNumberOfDevices;
		Integer locConnectionId;
		Integer locState;
		String locNumber;
		Integer mNumberLength;
		StringBuffer mNumberStringBuffer;
		String locName;
		Integer mNameLength;
		StringBuffer mNameStringBuffer;
		
		int i;

		byte[] subMessage = Arrays.copyOfRange(byteMessage, byteMessageOffset, byteMessage.length);
		ByteBuffer bb = ByteBuffer.wrap(subMessage);	
		// The list is replaced on each parse, so a zero device count leaves it empty rather than
		// null.
		mCallStatuses = new ArrayList<CallStatus>();
		locNumberOfDevices = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
		this.setNumberOfDevices(locNumberOfDevices);
		

		for(int j=0;j<locNumberOfDevices;j++){
			// The casts keep these bytes signed, so bytes 0x80 and above come out negative.
			locConnectionId = (int) bb.get();
			this.setConnectionId(locConnectionId);
			locState = (int) bb.get();
			this.setState(locState);
			// The length counts characters, not bytes. Each getChar consumes two bytes big-endian,
			// so a length of 3 reads 6 bytes.
			mNumberLength = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
			mNumberStringBuffer = new StringBuffer();
			for (i=0;i<mNumberLength;i++) {
				mNumberStringBuffer.append(bb.getChar());
		}
			locNumber = mNumberStringBuffer.toString();
			this.setNumber(locNumber);
 
			mNameLength = ((bb.get()&0xff)<<8)| (bb.get()&0xff);
			mNameStringBuffer = new StringBuffer();
			for (i=0;i<mNameLength;i++) {
				mNameStringBuffer.append(bb.getChar());
		}
			locName = mNameStringBuffer.toString();
			this.setName(locName);

			// CallStatus is built from the fields the setters just wrote, so every setter above
			// must run before this line for the entry to carry this device's values.
			mCallStatuses.add(new CallStatus(mConnectionId, mState, mNumber, mName));
		}
		
	}		
}

/*
 * Decodes the headset call status reply into one CallStatus per reported device. parse skips the
 * 8-byte header and reads a 2-byte device count. For each device it then reads a connection id
 * byte, a state byte, and two length-prefixed strings, number then name, whose characters take 2
 * bytes each. Each record is appended to mCallStatuses, while the scalar fields are overwritten on
 * every pass, so after parsing they hold the last device's values. The no-argument constructor
 * (internal id -1) leaves every field null for filling through the setters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;
import com.jalbebex.pdp.protocol.model.CallStatus;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HeadsetCallStatusResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetCallStatusRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.HEADSET_CALL_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	/**
	 * parse replaces this with a new list each time it runs, while setAllCallStatuses stores the
	 * list reference it is given.
	 */
	private List<CallStatus> mCallStatuses;
	
	private Integer mNumberOfDevices;
	private Integer mConnectionId;
	private Integer mState;
	private String mNumber;
	private String mName;
	
	public List<CallStatus> getAllCallStatuses() {
		return mCallStatuses;
	}
	
	public void setAllCallStatuses(List<CallStatus> mCallStatuses) {
		this.mCallStatuses = mCallStatuses;		
	}
	
	public HeadsetCallStatusResponse setNumberOfDevices(Integer numberOfDevices) {
		this.mNumberOfDevices = numberOfDevices;
		return this;		
	}
	
	public Integer getNumberOfDevices() {
		return mNumberOfDevices;		
	}
	
	public HeadsetCallStatusResponse setConnectionId(Integer connectionId) {
		this.mConnectionId = connectionId;
		return this;		
	}
	
	public Integer getConnectionId() {
		return mConnectionId;		
	}
	
	public HeadsetCallStatusResponse setState(Integer state) {
		this.mState = state;
		return this;		
	}
	
	public Integer getState() {
		return mState;		
	}
	
	public HeadsetCallStatusResponse setNumber(String currentNumber) {
		this.mNumber = currentNumber;
		return this;		
	}
	
	public String getNumber() {
		return mNumber;		
	}
	
	public HeadsetCallStatusResponse setName(String name) {
		this.mName = name;
		return this;		
	}
	
	public String getName() {
		return mName;		
	}


	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	public HeadsetCallStatusResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public HeadsetCallStatusResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// payload follows the 8-byte header
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message,
				start, message.length));
			mCallStatuses = new ArrayList<CallStatus>();
			// This is a big-endian unsigned 16-bit count: bytes 0x01 0x02 give (1 << 8) | 2 = 258.
			// Masking with 0xFF stops negative bytes from sign-extending, so the range is 0 to
			// 65535, and a count of 0 yields an empty list.
			mNumberOfDevices = ((byteBuffer.get() & 0x000000FF) << 8) | (byteBuffer.get() & 0x000000FF);
			for (int j = 0; j < mNumberOfDevices; j++) {
				// The connection id and state are signed casts, so a byte of 0xFF becomes -1
				// rather than 255.
				mConnectionId = (int) byteBuffer.get();
				mState = (int) byteBuffer.get();
				int mNumberLength = ((byteBuffer.get() & 0x000000FF) << 8) | (byteBuffer.get() & 0x000000FF);
				StringBuffer mNumberStringBuffer = new StringBuffer();
				int i = 0;
				for (i = 0; i < mNumberLength; i++) {
					// getChar consumes two bytes in big-endian order, so a number length of 3
					// spans 6 bytes of the buffer.
					mNumberStringBuffer.append(byteBuffer.getChar());
				}
				
				mNumber = mNumberStringBuffer.toString();
				
				int mNameLength = ((byteBuffer.get() & 0x000000FF) << 8) | (byteBuffer.get() & 0x000000FF);
				StringBuffer mNameStringBuffer = new StringBuffer();
				i = 0;
				for (i = 0; i < mNameLength; i++) {
					mNameStringBuffer.append(byteBuffer.getChar());
				}
				mName = mNameStringBuffer.toString();

				mCallStatuses.add(new CallStatus(mConnectionId, mState,
						mNumber,mName));
			}
	}
}

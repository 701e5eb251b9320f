/*
 * Holds the reply to the docked request as two integers, a state and a headset type, read from the
 * first two payload bytes after the 8-byte header. Built from a message, it parses at once. Built
 * empty, it has internal id -1 and both fields stay null until the chained setters fill them.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response to the headset docked request.
 */
public class HeadsetDockedResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetDockedRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.HEADSET_DOCKED;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Integer mState;
	private Integer mHeadsetType;


	public HeadsetDockedResponse setState(Integer state) {
		this.mState = state;
		return this;		
	}
	
	public Integer getState() {
		return mState;		
	}
	
	public HeadsetDockedResponse setHeadsetType(Integer headsetType) {
		this.mHeadsetType = headsetType;
		return this;		
	}
	
	public Integer getHeadsetType() {
		return mHeadsetType;		
	}

	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	public HeadsetDockedResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public HeadsetDockedResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// payload follows the 8-byte header
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message,
				start, message.length));
			// Each byte is a signed cast, so 0x80 reads as -128. A payload of fewer than two bytes
			// throws BufferUnderflowException by the second read.
			mState = (int)byteBuffer.get();	
			mHeadsetType = (int)byteBuffer.get();	
	}
}

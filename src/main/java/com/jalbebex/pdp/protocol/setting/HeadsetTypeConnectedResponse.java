/*
 * Carries the connected headset type as a single Integer, mID, taken from the first payload byte
 * after the 8-byte header. The two-argument constructor parses immediately. The no-argument one
 * uses internal id -1 and leaves mID null until setID is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class HeadsetTypeConnectedResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetTypeConnectedRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.HEADSET_TYPE_CONNECTED_;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Integer mID;


	public HeadsetTypeConnectedResponse setID(Integer iD) {
		this.mID = iD;
		return this;		
	}
	
	public Integer getID() {
		return mID;		
	}

	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	public HeadsetTypeConnectedResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public HeadsetTypeConnectedResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// payload follows the 8-byte header
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message,
				start, message.length));
			// This is a signed cast: 0x01 reads as 1, but a byte above 0x7F becomes negative. Any
			// further payload bytes are ignored.
			mID = (int)byteBuffer.get();	
	}
}

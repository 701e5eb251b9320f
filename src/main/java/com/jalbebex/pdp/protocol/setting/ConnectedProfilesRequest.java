/*
 * Builds the query for the profiles connected on one port. The caller sets the port, and
 * toByteArray packs it as the single payload byte for MessageUtility.prepareMessage, along with
 * the setting id, the request type and the inherited route. The nested Profiles enum lists the
 * profile bit values.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ConnectedProfilesRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ConnectedProfilesRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CONNECTED_PROFILES;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	/**
	 * unsigned_int8_t
	 */
	private Integer mPort;
	public ConnectedProfilesRequest setPort(Integer port){
		mPort = port;
		return this;
	}
	public Integer getPort(){
		return mPort;
		}
	@Override
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mPort");
		return fieldNames;
	}
	@Override
	public byte[]  toByteArray(){
		int size = 1;
		ByteBuffer buffer = ByteBuffer.allocate(size);
		// mPort must be set first, or unboxing it throws NullPointerException. byteValue keeps
		// only the low eight bits, so 300 is sent as 44.
		buffer.put(mPort.byteValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}
	/**
	 * Each value is a distinct single bit, so profiles combine with bitwise OR: ProfileHFP |
	 * ProfileA2DP is 2 | 4 = 6.
	 */
	public static enum Profiles{
		ProfileHSP (1),
	ProfileHFP (2),
	ProfileA2DP (4),
	ProfileAVRCP (8),
	ProfilePBAP (16),
	ProfileBR_SPP (32),
	ProfileIAP (64);

	Profiles(int value) {
		this.value = value;
	}
	int value;
	public int getValue() {
		return value;
	}
	}
}

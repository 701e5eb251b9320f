/*
 * Builds the settings request that asks for non-volatile storage data under one token id.
 * setNvsTokenId must be called before toByteArray, and getFieldNames lists that single field.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class NonvolatileStorageDataRequest extends SettingsRequest{
	private static final long serialVersionUID = 1L;
	public static final String TAG=NonvolatileStorageDataRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.NONVOLATILE_STORAGE_DATA;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTINGS_REQUEST_TYPE;
	private Integer 
mNvsTokenId;
 
	@Override
public int getPDPMessageId() {
	return MESSAGE_ID.id;
}
	public NonvolatileStorageDataRequest setNvsTokenId(Integer value)
{
	mNvsTokenId=value;
	return this;
}

public Integer getNvsTokenId()
{
	return mNvsTokenId;
}
	
	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> mFieldNames = new ArrayList<String>();
			mFieldNames.add("mNvsTokenId");
		return mFieldNames;	
	}
	@Override
	public byte[] toByteArray() {
		// Two bytes are written big-endian, the ByteBuffer default. A null mNvsTokenId throws
		// NullPointerException on unboxing, and values beyond 16 bits keep only their low 16, e.g.
		// 70000 becomes 4464.
		ByteBuffer mBuffer = ByteBuffer.allocate(2);
			mBuffer.putShort( mNvsTokenId.shortValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,mBuffer.array(),mRoute);
	}

}

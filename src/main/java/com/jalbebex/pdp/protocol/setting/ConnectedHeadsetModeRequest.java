/*
 * Builds the query for the connected headset mode setting. It carries no fields, so getFieldNames
 * returns a fresh empty list and the payload is zero bytes. toByteArray passes the setting id, the
 * request type and the inherited route to MessageUtility.prepareMessage, which frames the message
 * to send.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ConnectedHeadsetModeRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ConnectedHeadsetModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CONNECTED_HEADSET_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	@Override
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}
	@Override
	public byte[]  toByteArray(){
		int size = 0;
		ByteBuffer buffer = ByteBuffer.allocate(size);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}
}

/*
 * Builds the query for the charging test NTC mode setting. With no fields, getFieldNames returns a
 * new empty list and the payload has zero bytes. toByteArray passes the setting id, the request
 * type and the inherited route to MessageUtility.prepareMessage, which returns the framed bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ChargingTestNTCModeRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ChargingTestNTCModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CHARGING_TEST_NTC_MODE;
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

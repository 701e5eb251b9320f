/*
 * Builds an outgoing request for the one-byte setting with no payload. toByteArray passes the
 * setting id, the request type, an empty body and the inherited mRoute to
 * MessageUtility.prepareMessage and returns the bytes that call produces.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class OneByteRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneByteRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_BYTE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id;}
	@Override
	public ArrayList<String> getFieldNames() {
		// A new empty list each time, as the request has no fields.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}
	@Override
	public byte[] toByteArray() {
		
		// Zero capacity, so array() returns an empty body.
		ByteBuffer buffer = ByteBuffer.allocate(0);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}
}

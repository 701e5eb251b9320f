/*
 * Builds an outgoing request for the number-of-events setting that carries no payload. toByteArray
 * hands MessageUtility.prepareMessage the setting id, the request type, an empty body and the
 * inherited mRoute, and returns whatever bytes that call produces.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class NumberOfEventsRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = NumberOfEventsRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.NUMBER_OF_EVENTS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id;}
	@Override
	public ArrayList<String> getFieldNames() {
		// A fresh empty list is returned on each call because the request has no fields.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}
	@Override
	public byte[] toByteArray() {
		
		// A buffer with zero capacity, so array() gives a zero-length body.
		ByteBuffer buffer = ByteBuffer.allocate(0);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}
}

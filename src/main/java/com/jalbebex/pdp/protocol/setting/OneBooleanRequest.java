/*
 * Builds an outgoing request for the one-boolean setting with no body. toByteArray hands the
 * setting id, the request type, an empty payload and the inherited mRoute to
 * MessageUtility.prepareMessage and returns the resulting bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class OneBooleanRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OneBooleanRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_BOOLEAN;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id;}
	@Override
	public ArrayList<String> getFieldNames() {
		// Always a new, empty list, because the request carries no fields.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}
	@Override
	public byte[] toByteArray() {
		
		// Capacity zero, so the payload passed on is empty.
		ByteBuffer buffer = ByteBuffer.allocate(0);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}
}

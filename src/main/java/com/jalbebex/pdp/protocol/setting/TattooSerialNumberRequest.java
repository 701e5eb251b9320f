/*
 * Builds the request for the tattoo serial number setting, a message with no parameters.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class TattooSerialNumberRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;

	public static final String TAG = TattooSerialNumberRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.TATTOO_SERIAL_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		// There are no request fields, so a new empty list comes back on every call.
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// An empty payload array is passed to MessageUtility.prepareMessage, along with the
		// setting ID, the request type and the inherited route.
		int size = 0;
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

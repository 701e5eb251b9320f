/*
 * Builds an outgoing request for the OTA DFU ready setting with an empty payload. toByteArray
 * passes the setting id, the request type, a zero-length body and the inherited mRoute to
 * MessageUtility.prepareMessage and returns the bytes it builds.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class OTADFUReadyRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OTADFUReadyRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.OTA_DFU_READY;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id;}
	@Override
	public ArrayList<String> getFieldNames() {
		// No fields are sent, so a new empty list comes back each time.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}
	@Override
	public byte[] toByteArray() {
		
		// A zero-capacity buffer, so array() is a zero-length body.
		ByteBuffer buffer = ByteBuffer.allocate(0);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}
}

/*
 * Builds the outgoing request for the TONE_CONTROLS setting. It has no payload, so toByteArray
 * gives MessageUtility.prepareMessage an empty body together with the setting id, the request type
 * and the inherited mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ToneControlsRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ToneControlsRequest.class.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.TONE_CONTROLS;

	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		// Each call returns a new empty list, because nothing is written into the request body.
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		return fieldNames;
	}

	public byte[] toByteArray() {
		int size = 0;
		// A buffer of size 0 gives a zero-length array, so the request has no payload bytes.
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

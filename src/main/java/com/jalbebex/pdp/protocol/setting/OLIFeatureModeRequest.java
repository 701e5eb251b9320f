/*
 * Builds an outgoing request for the OLI feature mode setting with no payload. toByteArray gives
 * MessageUtility.prepareMessage the setting id, the request type, an empty body and the inherited
 * mRoute, then returns the result of that call.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class OLIFeatureModeRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OLIFeatureModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.OLI_FEATURE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id;}
	@Override
	public ArrayList<String> getFieldNames() {
		// A new empty list on each call, since this request defines no fields.
		ArrayList<String> names = new ArrayList<String>();
		return names;
	}
	@Override
	public byte[] toByteArray() {
		
		// Zero capacity, so the body handed to prepareMessage has length zero.
		ByteBuffer buffer = ByteBuffer.allocate(0);
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}
}

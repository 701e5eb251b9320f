/*
 * Builds the settings request for the manufacturing raw button test event mode. The request has no
 * body, so toByteArray hands an empty payload to MessageUtility.prepareMessage, together with the
 * setting ID, the request message type and the inherited route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ManufacturingRawButtonTestEventModeRequest extends
		SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ManufacturingRawButtonTestEventModeRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MANUFACTURING_RAW_BUTTON_TEST_EVENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		// Always empty because this request carries no fields.
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		ByteBuffer byteBuffer = ByteBuffer.allocate(0);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				byteBuffer.array(), mRoute);
	}

}

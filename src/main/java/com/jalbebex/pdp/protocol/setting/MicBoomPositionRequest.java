/*
 * Builds the empty-body settings request for the mic boom position and defines the numeric
 * Orientation codes for that position. toByteArray passes an empty payload to
 * MessageUtility.prepareMessage with the setting ID, the request message type and the inherited
 * route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MicBoomPositionRequest extends
		SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MicBoomPositionRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MIC_BOOM_POSITION;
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

	/**
	 * Numeric codes for the boom orientation: middle is 0, left is 1 and right is 2; getValue
	 * returns the code.
	 */
	public enum Orientation {
		mic_middle(0), mic_left(1), mic_right(2);

		int value;

		Orientation(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

}

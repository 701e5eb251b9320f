package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Asks for the mixed-call status. The request has no payload, and State lists the possible mixes
 * with their numbers.
 */
public class MixedCallStatusRequest extends
		SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MixedCallStatusRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MIXED_CALL_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// The zero-length buffer makes prepareMessage get an empty payload.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				byteBuffer.array(), mRoute);
	}

	/**
	 * The state of a mixed call.
	 */
	public enum State {
		/**
		 * No call mix
		 */
		MIXED_NONE(0),
		/**
		 * Telephony call and USB call mixed
		 */
		MIXED_TEL_USB(1),

		/**
		 * Telephony call and Bluetooth call mixed
		 */
		MIXED_TEL_BT(2),

		/**
		 * USB call and Bluetooth call mixed
		 */
		MIXED_USB_BT(3);

		/**
		 * The number for each mix, from 0 to 3. It is set per constant, so reordering the
		 * constants does not change it, unlike ordinal().
		 */
		int value;

		State(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

}

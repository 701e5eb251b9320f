/*
 * Decodes the mobile voice commands reply into one Boolean. The two-argument constructor records
 * the internal id through SettingsResponse and then calls parse on the frame. The no-argument
 * constructor passes -1 and leaves the value null until setMobileVoiceCommands supplies it; that
 * setter returns this, so setters can chain.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MobileVoiceCommandsResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;
	public static final String TAG = MobileVoiceCommandsRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.MOBILE_VOICE_COMMANDS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Boolean mMobileVoiceCommands;

	public MobileVoiceCommandsResponse setMobileVoiceCommands(
			Boolean mobileVoiceCommands) {
		this.mMobileVoiceCommands = mobileVoiceCommands;
		return this;
	}

	public Boolean getMobileVoiceCommands() {
		return mMobileVoiceCommands;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public MobileVoiceCommandsResponse(int internalId, byte[] array) {
		super(internalId);
		parse(array);
	}

	public MobileVoiceCommandsResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] array) {
		// Only the byte at offset 8 is used, and MessageUtility.byteToBoolean decides how it maps
		// to the flag. copyOfRange leaves the input array untouched, and a frame of 8 bytes or
		// fewer throws before the field is assigned.
		int mPdpFieldBeginsAt = 8;
		ByteBuffer mBuf = ByteBuffer.wrap(Arrays.copyOfRange(array,
				mPdpFieldBeginsAt, array.length));
		this.mMobileVoiceCommands = MessageUtility.byteToBoolean(mBuf.get());
	}

}

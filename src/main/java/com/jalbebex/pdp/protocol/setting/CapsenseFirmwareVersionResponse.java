/*
 * Decodes the reply to the capsense firmware version query into one 16-bit version number. The
 * parsing constructor skips the first eight bytes of the message and reads two payload bytes. The
 * setter and the no-argument constructor, which uses internal id -1, build a response without
 * bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CapsenseFirmwareVersionResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = CapsenseFirmwareVersionRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CAPSENSE_FIRMWARE_VERSION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 *unsigned_int16_t	
	 */
	private Integer mVersion;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public CapsenseFirmwareVersionResponse setVersion(Integer version){
		mVersion = version;
		return this;
	}
	public Integer getVersion(){
		return mVersion;
	}
	public CapsenseFirmwareVersionResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}
	public CapsenseFirmwareVersionResponse(){
		super(-1);
	}
	@Override
	public void parse(byte[] message){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		// The value is big-endian and unsigned: payload bytes 0x01 0x2C give (1 << 8) | 44 = 300,
		// and masking with 0xFF stops a high byte such as 0x9C from sign-extending.
		mVersion = ((buffer.get() &0xFF) << 8) | (buffer.get() &0xFF);
	}

}

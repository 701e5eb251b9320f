/*
 * Decodes the reply to the color code setting into a byte array. The parsing constructor skips the
 * first eight bytes of the message, reads a two-byte big-endian count, then copies that many
 * bytes. The setter stores the caller's array as given.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ColorCodeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ColorCodeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.COLOR_CODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 *unsigned_int8_t,	
	 */
	private byte[] mColorCode;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public ColorCodeResponse setColorCode(byte[] colorCode){
		mColorCode = colorCode;
		return this;
	}
	public byte[] getColorCode(){
		return mColorCode;
	}
	public ColorCodeResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}
	public ColorCodeResponse(){
		super(-1);
	}
	@Override
	public void parse(byte[] message){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
	// For example, payload 00 03 0A 0B 0C gives length 3 and mColorCode {0x0A, 0x0B, 0x0C}. Fewer
	// bytes than the count makes get() throw BufferUnderflowException.
	int mColorCodeLength =((buffer.get() &0xFF) << 8) | (buffer.get() &0xFF);
	mColorCode = new byte[mColorCodeLength];
	for (int i = 0; i < mColorCodeLength; i++) {
	mColorCode[i] = (buffer.get());
	}
	}

}

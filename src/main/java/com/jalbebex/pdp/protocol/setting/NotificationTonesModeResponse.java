/*
 * Decodes a settings reply that carries one flag. The constructor that takes bytes passes the raw
 * frame to parse. parse skips the first 8 bytes and turns the next byte into mEnable through
 * MessageUtility.byteToBoolean. The no-argument constructor leaves mEnable null until setEnable
 * assigns it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class NotificationTonesModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = NotificationTonesModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.NOTIFICATION_TONES_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Boolean mEnable;

	/**
	 * Returns this, so a reply can be built in one chained expression instead of being parsed from
	 * bytes.
	 */
	public NotificationTonesModeResponse setEnable(Boolean enable) { mEnable = enable; return this; }
	public Boolean getEnable() { return mEnable; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	/**
	 * Parsing happens inside the constructor, so a null frame or one with no byte after the first
	 * 8 makes construction itself throw.
	 */
	public NotificationTonesModeResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	public NotificationTonesModeResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		// The copy starts at index 8, so the first 8 bytes are never read. A frame of exactly 8
		// bytes leaves an empty buffer, and the following get throws BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		mEnable = MessageUtility.byteToBoolean(buffer.get());
		
	}
}

/*
 * Holds the system tone volume from a successful settings result. The byte constructor parses it
 * at once, while the no-argument constructor leaves the volume null for setVolume to fill.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SystemToneVolumeResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = SystemToneVolumeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.SYSTEM_TONE_VOLUME;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	/**
	 * Boxed, so it stays null until parse or the setter assigns a value.
	 */
	private Integer mVolume;

	public SystemToneVolumeResponse setVolume(Integer volume) {
	    mVolume = volume;
	    return this;
	}

	/**
	 * The System Tone Volume
	 */
	public Integer getVolume() {
	    return mVolume;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public SystemToneVolumeResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public SystemToneVolumeResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// A message of exactly eight bytes leaves nothing to read, and the get below then throws
		// BufferUnderflowException.
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		// Reads one signed byte: 0x05 gives 5, but 0xFF gives -1, so the range is -128 to 127.
		// Later bytes are ignored.
		mVolume = (int) byteBuffer.get();
	}
}

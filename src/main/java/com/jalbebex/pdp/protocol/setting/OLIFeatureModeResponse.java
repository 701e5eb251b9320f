/*
 * Decodes the reply for the OLI feature mode setting. The constructor that takes bytes calls
 * parse. parse skips the first 8 bytes and stores the next byte, unsigned, in mOLIEnable. The
 * no-argument constructor uses internal id -1 and leaves the value null until setOLIEnable assigns
 * it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OLIFeatureModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OLIFeatureModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.OLI_FEATURE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 * Kept as an Integer rather than a Boolean, so the whole byte is preserved and not reduced to
	 * a flag. It is null until parse or the setter assigns it.
	 */
	private Integer mOLIEnable;

	public OLIFeatureModeResponse setOLIEnable(Integer oLIEnable) { mOLIEnable = oLIEnable; return this; }
	public Integer getOLIEnable() { return mOLIEnable; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	public OLIFeatureModeResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	public OLIFeatureModeResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		// Skips the 8 leading bytes. A frame of only 8 bytes leaves nothing to read, and the get
		// below throws BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		// Masked with 0xFF: byte 0xFF becomes 255, so values run from 0 to 255.
		mOLIEnable = buffer.get() & 0xFF;
		
	}
}

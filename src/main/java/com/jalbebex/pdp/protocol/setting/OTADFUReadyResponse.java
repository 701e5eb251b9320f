/*
 * Decodes the reply to an OTA DFU ready request as one flag. With raw bytes, the constructor calls
 * parse. parse ignores the first 8 bytes and converts the next one with
 * MessageUtility.byteToBoolean. The no-argument constructor passes -1 and leaves mReady null until
 * setReady is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class OTADFUReadyResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = OTADFUReadyRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.OTA_DFU_READY;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Boolean mReady;

	public OTADFUReadyResponse setReady(Boolean ready) { mReady = ready; return this; }
	public Boolean getReady() { return mReady; }
	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }

	/**
	 * Because parse runs here, a bad frame makes construction throw.
	 */
	public OTADFUReadyResponse (int internalMessageId, byte[] bytes) {
		super(internalMessageId);
		parse(bytes);
	}

	public OTADFUReadyResponse() { super(-1); }
	@Override
	public void parse (byte[] bytes) {
		
		// Starts reading after the first 8 bytes. If nothing follows them, the get below throws
		// BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
		mReady = MessageUtility.byteToBoolean(buffer.get());
		
	}
}

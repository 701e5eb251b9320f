/*
 * Extracts the data bytes returned by an I2C tunneling request. After the 8-byte header, parse
 * reads a 2-byte big-endian length and then copies that many bytes into mData. The no-argument
 * constructor (internal id -1) leaves mData null for setData to fill.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class I2CDataTunnelingResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = I2CDataTunnelingRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.I2C_DATA_TUNNELING;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private byte[] mData;


	public I2CDataTunnelingResponse setData(byte[] data) {
		this.mData = data;
		return this;		
	}
	
	public byte[] getData() {
		return mData;		
	}

	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	public I2CDataTunnelingResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public I2CDataTunnelingResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// payload follows the 8-byte header
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message,
				start, message.length));
			// The length is unsigned: 0x00 0x03 gives 3 and 0xFF 0xFF gives 65535. A length of 0
			// yields an empty array, and a length beyond the bytes present throws
			// BufferUnderflowException in the loop.
			int mDataLength = ((byteBuffer.get() & 0x000000FF) << 8) | (byteBuffer.get() & 0x000000FF);
			mData = new byte[mDataLength];
			for (int i = 0; i < mDataLength; i++) {
				mData[i] = byteBuffer.get();
			}
	}
}

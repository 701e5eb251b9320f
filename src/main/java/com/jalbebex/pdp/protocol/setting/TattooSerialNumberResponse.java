/*
 * Holds the tattoo serial number from a successful settings result, kept as raw bytes rather than
 * text. The (internalId, message) constructor decodes it through parse. The no-argument
 * constructor leaves it null until setSerialNumber is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TattooSerialNumberResponse extends SettingsResponse {

	private static final long serialVersionUID = 1L;

	public static final String TAG = TattooSerialNumberRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.TATTOO_SERIAL_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	/**
	 * The getter and setter share this reference directly, so changes to the array are seen by
	 * every holder.
	 */
	private byte[] mSerialNumber;

	public TattooSerialNumberResponse setSerialNumber(byte[] serialNumber) {
	    mSerialNumber = serialNumber;
	    return this;
	}

	/**
	 * Tattoo Serial Number as raw bytes
	 */
	public byte[] getSerialNumber() {
	    return mSerialNumber;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TattooSerialNumberResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public TattooSerialNumberResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// The first eight bytes are skipped, and the payload starts with the length field.
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
		int mSerialNumberLength;
		int i;
		// The payload is a big-endian 16-bit length followed by the serial number bytes. For
		// example, 00 02 0A 0B gives the array {0x0A, 0x0B}. A length of zero gives an empty
		// array. A length beyond the remaining bytes throws BufferUnderflowException, and any
		// extra bytes are ignored.
		mSerialNumberLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		mSerialNumber = new byte[mSerialNumberLength];
		for (i = 0; i < mSerialNumberLength; i++) {
			mSerialNumber[i] = byteBuffer.get();
		}
	}
}

/*
 * Decodes the success reply for the secure-connection setting into one Boolean. The constructor
 * that takes a transaction id and a raw message passes the id to the superclass and parses the
 * message straight away, so getEnable is filled once construction ends. The no-arg constructor
 * passes -1 as the transaction id and leaves the flag null until setEnable or parse is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class SecureConnectionResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = SecureConnectionResponse.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.SECURE_CONNECTION;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	// -----------------------------------
	// ---------- variables
	// -----------------------------------

    private Boolean mEnable;

	// -----------------------------------
	// ---------- setters and getters
	// -----------------------------------

    public SecureConnectionResponse setEnable(Boolean value) {
        mEnable = value;
        return this;
    };

    public Boolean getEnable() {
        return mEnable;
    };

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	// -----------------------------------
	// ---------- constructors
	// -----------------------------------
	public SecureConnectionResponse(int transactionId, byte[] commandMessage) {
		super(transactionId);
		parse(commandMessage);
	}

	public SecureConnectionResponse() {
		super( -1 );
	}

	// -----------------------------------
	// ---------- parsers
	// -----------------------------------

	@Override
	public void parse(byte[] commandMessage) {
		int startIndex = 0;
		// skip the 8-byte header
		startIndex += 8;

		// Copies bytes 8 through the end of the message. A message shorter than 8 bytes makes
		// copyOfRange throw IllegalArgumentException. A message of exactly 8 bytes gives an empty
		// buffer, so the get below throws BufferUnderflowException.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(commandMessage,
				startIndex, commandMessage.length));

		// Only the first payload byte, at message offset 8, is read, and any bytes after it are
		// ignored.
		mEnable = MessageUtility.byteToBoolean(buffer.get());
	}
}

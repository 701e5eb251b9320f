/*
 * Decodes the TRANSMIT_POWER_REPORTING_MODE reply into a connection id and an enable flag, read in
 * that order from the two bytes after an 8-byte offset. The message constructor parses at once.
 * The no-argument constructor passes -1 as the internal id and leaves both fields null until they
 * are set or parsed.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TransmitPowerReportingModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = TransmitPowerReportingModeRequest.class.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.TRANSMIT_POWER_REPORTING_MODE;

	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	private Integer mConnectionId;

	private Boolean mEnable;

	public TransmitPowerReportingModeResponse setConnectionId(Integer connectionId) {
		mConnectionId = connectionId;
		return this;
	}

	public Integer getConnectionId() {
		return mConnectionId;
	}

	public TransmitPowerReportingModeResponse setEnable(Boolean enable) {
		mEnable = enable;
		return this;
	}

	public Boolean getEnable() {
		return mEnable;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public TransmitPowerReportingModeResponse(int internalId, byte[] message) {
		super(internalId);

		parse(message);
	}

	public TransmitPowerReportingModeResponse() {
		super(-1);
	}

	public void parse(byte[] message) {
		// The two payload bytes follow directly from offset 8. A message shorter than 8 bytes
		// makes copyOfRange throw.
		int start = 8;

		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

		// Byte 8 is the connection id, read as an unsigned byte in the range 0 to 255.
		mConnectionId = byteBuffer.get() & 0xFF;

		// Byte 9 is converted by MessageUtility.byteToBoolean. A 9-byte message throws
		// BufferUnderflowException here, after mConnectionId has already been assigned.
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}

}

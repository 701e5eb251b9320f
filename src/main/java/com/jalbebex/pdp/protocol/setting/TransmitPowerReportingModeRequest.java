/*
 * Builds the TRANSMIT_POWER_REPORTING_MODE setting request, whose one-byte payload is the
 * connection id. Callers set the id with setConnectionId first. toByteArray then writes it and
 * passes the body, setting id, request type and inherited mRoute to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class TransmitPowerReportingModeRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;

	public static final String TAG = TransmitPowerReportingModeRequest.class.getSimpleName();

	public static final SettingEnum MESSAGE_ID = SettingEnum.TRANSMIT_POWER_REPORTING_MODE;

	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	private Integer mConnectionId;

	/**
	 * Returns this so the call can be chained before toByteArray.
	 */
	public TransmitPowerReportingModeRequest setConnectionId(Integer connectionId) {
		mConnectionId = connectionId;
		return this;
	}

	public Integer getConnectionId() {
		return mConnectionId;
	}

	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		// Names the single payload field, matching the one byte that toByteArray writes.
		fieldNames.add("mConnectionId");
		return fieldNames;
	}

	
	public byte[] toByteArray() {
		int size = 1;
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// Unboxing throws NullPointerException if setConnectionId was never called. byteValue
		// keeps only the low 8 bits, so 300 is sent as 44.
		byteBuffer.put(mConnectionId.byteValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

/*
 * Holds the reply carrying the headset button report mode as a Boolean. The two-argument
 * constructor stores the internal id and parses the message immediately. The no-argument one sets
 * internal id -1 and leaves the state null until setState is called. Parsing takes only the first
 * byte after the 8-byte header and converts it with MessageUtility.byteToBoolean.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response with the headset button report mode. State is true if the mode is on.
 */
public class HeadsetButtonReportModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetButtonReportModeRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.HEADSET_BUTTON_REPORT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	private Boolean mState;


	public HeadsetButtonReportModeResponse setState(Boolean state) {
		this.mState = state;
		return this;		
	}
	
	public Boolean getState() {
		return mState;		
	}

	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	public HeadsetButtonReportModeResponse(int internalId, byte[] message) {
		super(internalId);
		parse(message);
	}

	public HeadsetButtonReportModeResponse() {
		super(-1);
	}

	@Override
	public void parse(byte[] message) {
		// payload follows the 8-byte header
		int start = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message,
				start, message.length));
			// Any bytes after the first are ignored, and a message with no payload throws
			// BufferUnderflowException here.
			mState = MessageUtility.byteToBoolean(byteBuffer.get());	
	}
}

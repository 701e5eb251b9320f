/*
 * Holds the AAL_TWA_REPORTING_MODE result as a Boolean. The constructor that takes a message
 * parses it at once. The no-argument constructor passes -1 as the id and leaves the value null
 * until setEnable is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AALTWAReportingModeResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AALTWAReportingModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.AAL_TWA_REPORTING_MODE;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	

	private Boolean mEnable;

	public AALTWAReportingModeResponse setEnable(Boolean enable){
		this.mEnable = enable;
		return this;
	}

	public Boolean getEnable(){
		return mEnable;
	}

	@Override
	public int getPDPMessageId() {
		return AALTWAReportingModeResponse.MESSAGE_ID.id;
	}
	
	public AALTWAReportingModeResponse(int messageId, byte[] message){
		super(messageId);
		parse(message);
	}

	public AALTWAReportingModeResponse(){
		super(-1);
	}

	@Override
	public void parse(byte[] message){
		// The first eight bytes are skipped, so the value is the ninth byte. A message shorter
		// than eight bytes makes copyOfRange throw, and one of exactly eight makes get throw
		// BufferUnderflowException.
		int dataNDX = 8;
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, dataNDX, message.length));
				
		// Only this one byte is read; any bytes after it are ignored.
		mEnable = MessageUtility.byteToBoolean(buffer.get());
	}
}

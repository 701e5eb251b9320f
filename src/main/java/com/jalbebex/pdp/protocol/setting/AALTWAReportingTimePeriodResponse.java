/*
 * Holds the AAL_TWA_REPORTING_TIME_PERIOD result as a Long decoded from four payload bytes. Built
 * with a message, it parses at once. Built empty, it uses id -1 and stays null until setTimePeriod
 * is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AALTWAReportingTimePeriodResponse extends SettingsResponse {
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = AALTWAReportingTimePeriodRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.AAL_TWA_REPORTING_TIME_PERIOD;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	private Long mTimePeriod;

	public AALTWAReportingTimePeriodResponse setTimePeriod(Long timePeriod){
		this.mTimePeriod = timePeriod;
		return this;
	}

	public Long getTimePeriod(){
		return mTimePeriod;
	}

	@Override
	public int getPDPMessageId() {
		return AALTWAReportingTimePeriodResponse.MESSAGE_ID.id;
	}
	
	public AALTWAReportingTimePeriodResponse(int messageId, byte[] message){
		super(messageId);
		parse(message);
	}

	public AALTWAReportingTimePeriodResponse(){
		super(-1);
	}

	@Override
	public void parse(byte[] message){
		int dataNDX = 8;
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, dataNDX, message.length));
		
		// The four bytes after the eight-byte header are joined big-endian, each masked to 0..255,
		// and the long cast on the first keeps the value unsigned: bytes 80 00 01 2C give
		// 2147483948, not a negative int. Fewer than four bytes throws BufferUnderflowException.
		mTimePeriod = ((long) (buffer.get()&0xFF) << 24) | ((buffer.get()&0xFF) << 16) | ((buffer.get()&0xFF) << 8) | (buffer.get() & 0xFF);
	}
}

/*
 * Decodes one statistics entry from a reply: a 16-bit ID, a 32-bit counter and a length-prefixed
 * name, read in that order after an 8-byte prefix. The parsing constructor calls parse at once,
 * and the no-argument one leaves the fields null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class StatisticsDataResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;
	public static final String TAG = StatisticsDataRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.STATISTICS_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	private Integer mStatisticsID;
	private Long mCounterValue;
	private String mNameString;

	
	public StatisticsDataResponse setStatisticsID(Integer param){
		mStatisticsID = param;
		return this;
	}

	public Integer getStatisticsID(){
		return mStatisticsID;
	}
	public StatisticsDataResponse setCounterValue(Long param){
		mCounterValue = param;
		return this;
	}

	public Long getCounterValue(){
		return mCounterValue;
	}
	public StatisticsDataResponse setNameString(String param){
		mNameString = param;
		return this;
	}

	public String getNameString(){
		return mNameString;
	}

	
	
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public StatisticsDataResponse(int type, byte[] data) {
		super(type);

		this.parse(data);

	}
	public StatisticsDataResponse() {
		super(-1);

	}
	public void parse(byte[] data){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, 8, data.length));

		mStatisticsID = ((buffer.get() & 0xFF) << 8)	;
		mStatisticsID = mStatisticsID | ((buffer.get() & 0xFF) << 0)	;
		// The first counter byte is widened to long before the shift, so the unsigned 32-bit
		// counter stays positive up to 4294967295 instead of overflowing an int.
		mCounterValue =  ((long)(buffer.get() & 0xFF) << 24)	;
		mCounterValue = mCounterValue | ((buffer.get() & 0xFF) << 16)	;
		mCounterValue = mCounterValue | ((buffer.get() & 0xFF) << 8)	;
		mCounterValue = mCounterValue | ((buffer.get() & 0xFF) << 0)	;
		// The name length counts characters, not bytes, because each getChar consumes two bytes as
		// one big-endian UTF-16 unit.
		int mNameStringLength = 		((buffer.get() & 0xFF) << 8)	;
		mNameStringLength = mNameStringLength| ((buffer.get() & 0xFF) << 0)	;
		StringBuffer mNameStringStringBuffer = new StringBuffer();
		// Payload 00 07 00 00 01 00 00 02 00 41 00 42 yields ID 7, counter 256 and name "AB". A
		// length of 0 gives an empty string, and a length that runs past the data ends in a
		// BufferUnderflowException.
		for(int mNameStringIndex = 0; mNameStringIndex < mNameStringLength; mNameStringIndex++){
			mNameStringStringBuffer.append(buffer.getChar() );	

		}
		mNameString = mNameStringStringBuffer.toString();



	}

}

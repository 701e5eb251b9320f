/*
 * Decodes the reply to the caller announcement mode setting into one integer. The parsing
 * constructor drops the first eight bytes of the message and reads one payload byte. The
 * no-argument constructor, which passes internal id -1, and the fluent setter build a response by
 * hand instead.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class CallerAnnouncementModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = CallerAnnouncementModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CALLER_ANNOUNCEMENT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 *unsigned_int8_t	
	 */
	private Integer mValue;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public CallerAnnouncementModeResponse setValue(Integer value){
		mValue = value;
		return this;
	}
	public Integer getValue(){
		return mValue;
	}
	public CallerAnnouncementModeResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}
	public CallerAnnouncementModeResponse(){
		super(-1);
	}
	@Override
	public void parse(byte[] message){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		// A message of exactly eight bytes leaves nothing to read here, and get() throws
		// BufferUnderflowException.
		mValue = (int) buffer.get(); 	
	}

}

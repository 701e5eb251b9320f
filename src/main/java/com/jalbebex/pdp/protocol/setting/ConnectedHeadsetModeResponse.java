/*
 * Decodes the reply to the connected headset mode setting into one configuration number. The
 * parsing constructor skips the first eight bytes of the message and reads one payload byte. The
 * setter and the no-argument constructor, which uses internal id -1, build a response by hand.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConnectedHeadsetModeResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ConnectedHeadsetModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CONNECTED_HEADSET_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 *unsigned_int8_t	
	 */
	private Integer mConfiguration;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public ConnectedHeadsetModeResponse setConfiguration(Integer configuration){
		mConfiguration = configuration;
		return this;
	}
	public Integer getConfiguration(){
		return mConfiguration;
	}
	public ConnectedHeadsetModeResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}
	public ConnectedHeadsetModeResponse(){
		super(-1);
	}
	@Override
	public void parse(byte[] message){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		// Masking keeps the value unsigned, in the range 0 to 255, so byte 0xFF gives 255 rather
		// than -1.
		mConfiguration = buffer.get() & 0xFF; 	
	}

}

/*
 * Decodes the reply to the connected profiles query into a port number and a 16-bit profiles
 * value. The parsing constructor skips the first eight bytes of the message, then reads one port
 * byte followed by two profile bytes. The setters and the no-argument constructor build a response
 * by hand.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConnectedProfilesResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ConnectedProfilesRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CONNECTED_PROFILES;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 *unsigned_int8_t	
	 */
	private Integer mPort;
	/**
	 *unsigned_int16_t	
	 */
	private Integer mProfiles;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public ConnectedProfilesResponse setPort(Integer port){
		mPort = port;
		return this;
	}
	public Integer getPort(){
		return mPort;
	}
	public ConnectedProfilesResponse setProfiles(Integer profiles){
		mProfiles = profiles;
		return this;
	}
	public Integer getProfiles(){
		return mProfiles;
	}
	public ConnectedProfilesResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}
	public ConnectedProfilesResponse(){
		super(-1);
	}
	@Override
	public void parse(byte[] message){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
		mPort = (int) buffer.get(); 	
		// This must follow the port read, since each get() advances the buffer. Bytes 0x01 0x06
		// give (1 << 8) | 6 = 262, unsigned and big-endian.
		mProfiles = ((buffer.get() &0xFF) << 8) | (buffer.get() &0xFF);
	}

}

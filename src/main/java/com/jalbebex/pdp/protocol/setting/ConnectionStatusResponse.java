/*
 * Decodes the reply to the connection status setting into two lists of port ids and one
 * originating port id. After skipping the first eight bytes of the message, parse reads two
 * length-prefixed byte arrays, downstream first and then connected, and finally one byte. The
 * reads must stay in this order because each get() advances the shared buffer.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConnectionStatusResponse extends SettingsResponse {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ConnectionStatusRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.CONNECTION_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	/**
	 *unsigned_int8_t,	
	 */
	private byte[] mDownstreamPortIDs;
	/**
	 *unsigned_int8_t,	
	 */
	private byte[] mConnectedPortIDs;
	/**
	 *unsigned_int8_t	
	 */
	private Integer mOriginatingPortID;
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	public ConnectionStatusResponse setDownstreamPortIDs(byte[] downstreamPortIDs){
		mDownstreamPortIDs = downstreamPortIDs;
		return this;
	}
	public byte[] getDownstreamPortIDs(){
		return mDownstreamPortIDs;
	}
	public ConnectionStatusResponse setConnectedPortIDs(byte[] connectedPortIDs){
		mConnectedPortIDs = connectedPortIDs;
		return this;
	}
	public byte[] getConnectedPortIDs(){
		return mConnectedPortIDs;
	}
	public ConnectionStatusResponse setOriginatingPortID(Integer originatingPortID){
		mOriginatingPortID = originatingPortID;
		return this;
	}
	public Integer getOriginatingPortID(){
		return mOriginatingPortID;
	}
	public ConnectionStatusResponse(int internalId, byte[] message){
		super(internalId);
		parse(message);
	}
	public ConnectionStatusResponse(){
		super(-1);
	}
	@Override
	public void parse(byte[] message){
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
	// Each list starts with a two-byte big-endian count. For example, payload 00 02 01 03 00 01 02
	// 05 gives downstream {1, 3}, connected {2} and originating port 5.
	int mDownstreamPortIDsLength =((buffer.get() &0xFF) << 8) | (buffer.get() &0xFF);
	mDownstreamPortIDs = new byte[mDownstreamPortIDsLength];
	for (int i = 0; i < mDownstreamPortIDsLength; i++) {
	mDownstreamPortIDs[i] = (buffer.get());
	}
	int mConnectedPortIDsLength =((buffer.get() &0xFF) << 8) | (buffer.get() &0xFF);
	mConnectedPortIDs = new byte[mConnectedPortIDsLength];
	for (int i = 0; i < mConnectedPortIDsLength; i++) {
	mConnectedPortIDs[i] = (buffer.get());
	}
	// A payload that ends early makes get() throw BufferUnderflowException, and any fields already
	// read stay set.
	mOriginatingPortID = (int) buffer.get(); 	
	}

}

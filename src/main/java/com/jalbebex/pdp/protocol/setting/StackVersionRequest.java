/*
 * Builds the settings request that asks for the stack version. It has no payload fields, so
 * toByteArray hands an empty byte array to MessageUtility.prepareMessage together with the
 * STACK_VERSION id, the request message type and the inherited route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class StackVersionRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = StackVersionRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.STACK_VERSION;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	public StackVersionRequest() {
		super();

	}
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	/**
	 * Returns a fresh empty list on each call because this request carries no payload fields.
	 */
	@Override
	public ArrayList<String> getFieldNames(){
		ArrayList<String> nameList = new ArrayList<String>();
		return nameList;
	}
	@Override
	public byte[] toByteArray() {
		ByteBuffer buffer = ByteBuffer.allocate(0);

		return MessageUtility.prepareMessage(StackVersionRequest.MESSAGE_ID, MESSAGE_TYPE, buffer.array(),mRoute); 
	}

}

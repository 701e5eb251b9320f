/*
 * Builds the SUPPORTED_TEST_INTERFACE_MESSAGE_IDS settings request with an empty payload. It hands
 * the zero-length array, the request message type and the inherited route to
 * MessageUtility.prepareMessage, and getPDPMessageId returns the numeric id of the same enum
 * constant.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class SupportedTestInterfaceMessageIDsRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = SupportedTestInterfaceMessageIDsRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.SUPPORTED_TEST_INTERFACE_MESSAGE_IDS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	public SupportedTestInterfaceMessageIDsRequest() {
		super();

	}
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	/**
	 * Returns a new empty list, since nothing is serialized into the payload.
	 */
	@Override
	public ArrayList<String> getFieldNames(){
		ArrayList<String> nameList = new ArrayList<String>();
		return nameList;
	}
	@Override
	public byte[] toByteArray() {
		ByteBuffer buffer = ByteBuffer.allocate(0);

		return MessageUtility.prepareMessage(SupportedTestInterfaceMessageIDsRequest.MESSAGE_ID, MESSAGE_TYPE, buffer.array(),mRoute); 
	}

}

/*
 * Builds the request for the SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS setting. It has no
 * payload, so toByteArray passes an empty array together with the request message type and the
 * inherited route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class SupportedManufacturingInterfaceMessageIDsRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = SupportedManufacturingInterfaceMessageIDsRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	public SupportedManufacturingInterfaceMessageIDsRequest() {
		super();

	}
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	/**
	 * There are no payload fields, so the name list is empty.
	 */
	@Override
	public ArrayList<String> getFieldNames(){
		ArrayList<String> nameList = new ArrayList<String>();
		return nameList;
	}
	@Override
	public byte[] toByteArray() {
		ByteBuffer buffer = ByteBuffer.allocate(0);

		return MessageUtility.prepareMessage(SupportedManufacturingInterfaceMessageIDsRequest.MESSAGE_ID, MESSAGE_TYPE, buffer.array(),mRoute); 
	}

}

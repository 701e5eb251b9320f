/*
 * Builds the STOP_AUTO_CONNECT_ON_DOCK_MODE settings request, which has no payload. toByteArray
 * allocates a zero-length buffer and passes its empty array, with the request message type and the
 * inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class StopAutoConnectOnDockModeRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = StopAutoConnectOnDockModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.STOP_AUTO_CONNECT_ON_DOCK_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	public StopAutoConnectOnDockModeRequest() {
		super();

	}
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	/**
	 * No fields are serialized, so the list of field names is empty.
	 */
	@Override
	public ArrayList<String> getFieldNames(){
		ArrayList<String> nameList = new ArrayList<String>();
		return nameList;
	}
	@Override
	public byte[] toByteArray() {
		ByteBuffer buffer = ByteBuffer.allocate(0);

		return MessageUtility.prepareMessage(StopAutoConnectOnDockModeRequest.MESSAGE_ID, MESSAGE_TYPE, buffer.array(),mRoute); 
	}

}

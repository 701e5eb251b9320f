/*
 * Builds the SUPPORTED_LANGUAGES settings request, which sends nothing beyond its id. The array of
 * a zero-length buffer goes to MessageUtility.prepareMessage with the request message type and the
 * inherited route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class SupportedLanguagesRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = SupportedLanguagesRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.SUPPORTED_LANGUAGES;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	public SupportedLanguagesRequest() {
		super();

	}
	
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	/**
	 * Empty because the request defines no payload fields; a new list is built on every call.
	 */
	@Override
	public ArrayList<String> getFieldNames(){
		ArrayList<String> nameList = new ArrayList<String>();
		return nameList;
	}
	@Override
	public byte[] toByteArray() {
		ByteBuffer buffer = ByteBuffer.allocate(0);

		return MessageUtility.prepareMessage(SupportedLanguagesRequest.MESSAGE_ID, MESSAGE_TYPE, buffer.array(),mRoute); 
	}

}

/*
 * Builds the paired_device_list settings request, which carries no fields. toByteArray passes an
 * empty payload to MessageUtility.prepareMessage along with this message's ID, the request type
 * and the inherited route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/** 
  *Name:	paired_device_list
  *A request to obtain the paired/linked device list
  */
public class PairedDeviceListRequest extends SettingsRequest { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PairedDeviceListRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PAIRED_DEVICE_LIST;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	/**
	 * The list is empty because the request has no payload fields.
	 */
	public ArrayList<String> getFieldNames (){
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}
	
	public byte[] toByteArray (){
		int size = 0;
		// A zero-capacity buffer yields an empty array, so the message holds only what
		// prepareMessage adds.
		ByteBuffer b = ByteBuffer.allocate(size);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, b.array(), this.mRoute);
	}
	
}

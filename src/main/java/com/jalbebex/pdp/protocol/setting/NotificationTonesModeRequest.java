/*
 * Builds the settings request for the notification tones mode, a message whose body is empty and
 * whose field list is empty.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class NotificationTonesModeRequest extends SettingsRequest{
	private static final long serialVersionUID = 1L;
	public static final String TAG=NotificationTonesModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.NOTIFICATION_TONES_MODE;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTINGS_REQUEST_TYPE;
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> mFieldNames = new ArrayList<String>();
		return mFieldNames;	
	}
	@Override
	public byte[] toByteArray() {
		// A zero-length body, which prepareMessage receives with the message id, the request type
		// and the inherited mRoute.
		ByteBuffer mBuffer = ByteBuffer.allocate(0);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,mBuffer.array(),mRoute);
	}

}

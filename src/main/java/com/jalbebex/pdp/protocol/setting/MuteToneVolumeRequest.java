/*
 * Builds the empty-body settings request for the mute tone volume; MuteToneVolumeResponse reads
 * the reply that shares its MESSAGE_ID.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MuteToneVolumeRequest extends SettingsRequest{
	private static final long serialVersionUID = 1L;
	public static final String TAG=MuteToneVolumeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_TONE_VOLUME;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTINGS_REQUEST_TYPE;
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	@Override
	public ArrayList<String> getFieldNames() {
		// Empty, because this request carries no settable fields.
		ArrayList<String> mFieldNames = new ArrayList<String>();
		return mFieldNames;	
	}
	@Override
	public byte[] toByteArray() {
		// Zero capacity, so array() returns an empty array rather than null for prepareMessage,
		// which also gets the inherited mRoute.
		ByteBuffer mBuffer = ByteBuffer.allocate(0);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,mBuffer.array(),mRoute);
	}

}

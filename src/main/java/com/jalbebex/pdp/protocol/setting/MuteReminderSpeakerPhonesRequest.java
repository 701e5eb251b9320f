/*
 * Builds the empty-body settings request for the speakerphone mute reminder and declares its Type
 * codes, from off at 0 to visualOnScreen at 3.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MuteReminderSpeakerPhonesRequest extends SettingsRequest{
	private static final long serialVersionUID = 1L;
	public static final String TAG=MuteReminderSpeakerPhonesRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_REMINDER_SPEAKER_PHONES;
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
		// No fields are sent, matching the empty list from getFieldNames. Only the id, the type
		// and the inherited mRoute go to prepareMessage.
		ByteBuffer mBuffer = ByteBuffer.allocate(0);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,mBuffer.array(),mRoute);
	}
public enum Type {
					off(0),
					visual(1),
					onScreen(2),
					visualOnScreen(3);
	int value;
	Type(int value){
		this.value=value;
	}
	/**
	 * Gives the constructor code, which equals ordinal() for all four entries here.
	 */
	public int getValue(){
		return value;
		}
	};

}

/*
 * Builds the empty-body settings request for the mute on/off transition prompt mode and declares
 * the Type codes 0 to 2 for that mode.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MuteOnOffTransitionPromptModeRequest extends SettingsRequest{
	private static final long serialVersionUID = 1L;
	public static final String TAG=MuteOnOffTransitionPromptModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE;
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
		// Zero capacity, so an empty body goes to prepareMessage along with the message id, the
		// request type and the inherited mRoute.
		ByteBuffer mBuffer = ByteBuffer.allocate(0);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,mBuffer.array(),mRoute);
	}
public enum Type {
					VoicePrompt(0),
					Tone(1),
					Discreet(2);
	int value;
	Type(int value){
		this.value=value;
	}
	/**
	 * Returns the code given in the constructor, not ordinal(). Here the two coincide, from
	 * VoicePrompt at 0 to Discreet at 2.
	 */
	public int getValue(){
		return value;
		}
	};

}

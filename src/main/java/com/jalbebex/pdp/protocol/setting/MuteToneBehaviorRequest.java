/*
 * Builds the empty-body settings request for mute tone behavior and declares the Configuration
 * codes that describe that behavior.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MuteToneBehaviorRequest extends SettingsRequest{
	private static final long serialVersionUID = 1L;
	public static final String TAG=MuteToneBehaviorRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_TONE_BEHAVIOR;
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
		// A zero-length body, just as getFieldNames returns an empty list.
		ByteBuffer mBuffer = ByteBuffer.allocate(0);
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,mBuffer.array(),mRoute);
	}
/**
 * Codes start at 1, not 0, so getValue() and ordinal() differ: muteToneNormal has ordinal 0 but
 * value 1, and muteToneDiscreet has ordinal 1 but value 2.
 */
public enum Configuration {

					muteToneNormal(1),
					muteToneDiscreet(2);
	int value;
	Configuration(int value){
		this.value=value;
	}
	public int getValue(){
		return value;
		}
	};

}

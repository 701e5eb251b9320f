/*
 * Decodes the success reply for the mute-off voice prompt mode setting into a single Boolean read
 * from the byte after an 8-byte prefix. Construction with a payload parses immediately; the
 * no-argument form gives cid -1 and a null mEnable until setEnable.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MuteOffVoicePromptModeResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;

	public static final String TAG=MuteOffVoicePromptModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_OFF_VOICE_PROMPT_MODE;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

private Boolean 
mEnable;
 
public MuteOffVoicePromptModeResponse setEnable(Boolean value)
{
	mEnable=value;
	return this;
}

public Boolean getEnable()
{
	return mEnable;
}


@Override
public int getPDPMessageId() {
	return MESSAGE_ID.id;
}

	public MuteOffVoicePromptModeResponse(int cid, byte[] pPayload) {
		super(cid);
		parse(pPayload);
	}
	public MuteOffVoicePromptModeResponse(){
		super(-1);
	}
	
	@Override
	public void parse(byte[] pPayload) {

		// copyOfRange makes a separate array starting at offset 8, so position 0 of buf is the
		// setting byte.
		ByteBuffer buf = ByteBuffer.wrap(Arrays.copyOfRange(pPayload,8,pPayload.length));
  		 
	          		  
		mEnable=(MessageUtility.byteToBoolean(buf.get()));
		
}

}

/*
 * Decodes the success reply for the mute on/off transition prompt mode into an Integer mode code
 * taken from one byte after an 8-byte prefix. The payload constructor parses at once; the
 * no-argument one leaves mType null until setType.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MuteOnOffTransitionPromptModeResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;

	public static final String TAG=MuteOnOffTransitionPromptModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

private Integer 
mType;
 
public MuteOnOffTransitionPromptModeResponse setType(Integer value)
{
	mType=value;
	return this;
}

public Integer getType()
{
	return mType;
}


@Override
public int getPDPMessageId() {
	return MESSAGE_ID.id;
}

	public MuteOnOffTransitionPromptModeResponse(int cid, byte[] pPayload) {
		super(cid);
		parse(pPayload);
	}
	public MuteOnOffTransitionPromptModeResponse(){
		super(-1);
	}
	
	@Override
	public void parse(byte[] pPayload) {

		ByteBuffer buf = ByteBuffer.wrap(Arrays.copyOfRange(pPayload,8,pPayload.length));
  		 
	          		  
		// The byte is sign-extended, so 0x02 gives 2 but 0xFF gives -1. Values 0 to 127 come
		// through unchanged.
		mType=(int)(buf.get());
		
}

}

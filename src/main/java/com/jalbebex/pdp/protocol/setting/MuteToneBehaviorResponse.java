/*
 * Decodes the success reply for mute tone behavior into an Integer configuration code from the
 * byte after an 8-byte prefix. Construction with a payload parses at once; the no-argument form
 * uses cid -1 and leaves mConfiguration null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MuteToneBehaviorResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;

	public static final String TAG=MuteToneBehaviorRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_TONE_BEHAVIOR;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

private Integer 
mConfiguration;
 
public MuteToneBehaviorResponse setConfiguration(Integer value)
{
	mConfiguration=value;
	return this;
}

public Integer getConfiguration()
{
	return mConfiguration;
}


@Override
public int getPDPMessageId() {
	return MESSAGE_ID.id;
}

	public MuteToneBehaviorResponse(int cid, byte[] pPayload) {
		super(cid);
		parse(pPayload);
	}
	public MuteToneBehaviorResponse(){
		super(-1);
	}
	
	@Override
	public void parse(byte[] pPayload) {

		// Arrays.copyOfRange throws IllegalArgumentException if the payload has fewer than 8
		// bytes. With exactly 8, the following get() throws BufferUnderflowException.
		ByteBuffer buf = ByteBuffer.wrap(Arrays.copyOfRange(pPayload,8,pPayload.length));
  		 
	          		  
		// The raw unsigned byte is stored unchecked. A code with no Configuration entry, such as 0,
		// is kept without error.
		mConfiguration=(buf.get() & 0xFF);
		
}

}

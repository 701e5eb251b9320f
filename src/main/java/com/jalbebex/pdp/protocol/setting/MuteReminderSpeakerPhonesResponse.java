/*
 * Decodes the success reply for the speakerphone mute reminder into an Integer type code read from
 * the single byte after an 8-byte prefix. The no-argument constructor skips parsing and uses cid
 * -1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MuteReminderSpeakerPhonesResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;

	public static final String TAG=MuteReminderSpeakerPhonesResponse.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_REMINDER_SPEAKER_PHONES;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

private Integer 
mType;
 
public MuteReminderSpeakerPhonesResponse setType(Integer value)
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

	public MuteReminderSpeakerPhonesResponse(int cid, byte[] pPayload) {
		super(cid);
		parse(pPayload);
	}
	public MuteReminderSpeakerPhonesResponse(){
		super(-1);
	}
	
	@Override
	public void parse(byte[] pPayload) {

		ByteBuffer buf = ByteBuffer.wrap(Arrays.copyOfRange(pPayload,8,pPayload.length));
  		 
	          		  
		// Signed conversion: 0x03 gives 3, while a byte of 0x80 or above becomes negative, e.g.
		// 0x80 gives -128.
		mType=(int)(buf.get());
		
}

}

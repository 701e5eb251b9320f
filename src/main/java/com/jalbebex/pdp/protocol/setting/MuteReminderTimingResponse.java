/*
 * Decodes the success reply for the mute reminder timing into a seconds count held as an Integer.
 * The payload constructor parses immediately, and the no-argument one leaves mSeconds null until
 * setSeconds.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MuteReminderTimingResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;

	public static final String TAG=MuteReminderTimingRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_REMINDER_TIMING;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

private Integer 
mSeconds;
 
public MuteReminderTimingResponse setSeconds(Integer value)
{
	mSeconds=value;
	return this;
}

public Integer getSeconds()
{
	return mSeconds;
}


@Override
public int getPDPMessageId() {
	return MESSAGE_ID.id;
}

	public MuteReminderTimingResponse(int cid, byte[] pPayload) {
		super(cid);
		parse(pPayload);
	}
	public MuteReminderTimingResponse(){
		super(-1);
	}
	
	@Override
	public void parse(byte[] pPayload) {

		ByteBuffer buf = ByteBuffer.wrap(Arrays.copyOfRange(pPayload,8,pPayload.length));
  		 
	          		  
		// Two bytes, high byte first, read as unsigned: 0x01 0x2C gives 300, so the range is 0 to
		// 65535. Java evaluates the left get() first, which keeps the byte order right.
		mSeconds=((buf.get() & 0xFF)<<8)|(buf.get() & 0xFF);
		
}

}

/*
 * Decodes the success reply for the mute-alerts setting into a Boolean. The payload constructor
 * parses at once; the no-argument one leaves mEnable null until setEnable, which returns this for
 * chaining.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MuteAlertsResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;

	public static final String TAG=MuteAlertsResponse.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_ALERTS;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

private Boolean 
mEnable;
 
public MuteAlertsResponse setEnable(Boolean value)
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

	public MuteAlertsResponse(int cid, byte[] pPayload) {
		super(cid);
		parse(pPayload);
	}
	public MuteAlertsResponse(){
		super(-1);
	}
	
	@Override
	public void parse(byte[] pPayload) {

		// Skips the first 8 payload bytes. Fewer than 8 makes copyOfRange throw
		// IllegalArgumentException, and exactly 8 leaves nothing for get().
		ByteBuffer buf = ByteBuffer.wrap(Arrays.copyOfRange(pPayload,8,pPayload.length));
  		 
	          		  
		mEnable=(MessageUtility.byteToBoolean(buf.get()));
		
}

}

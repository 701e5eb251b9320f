/*
 * Decodes the success reply for the mute tone volume into an Integer from the single byte after an
 * 8-byte prefix. The payload constructor parses at once; the no-argument one uses cid -1 and
 * leaves the volume null until setMuteToneVolume.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class MuteToneVolumeResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;

	public static final String TAG=MuteToneVolumeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.MUTE_TONE_VOLUME;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

private Integer 
mMuteToneVolume;
 
public MuteToneVolumeResponse setMuteToneVolume(Integer value)
{
	mMuteToneVolume=value;
	return this;
}

public Integer getMuteToneVolume()
{
	return mMuteToneVolume;
}


@Override
public int getPDPMessageId() {
	return MESSAGE_ID.id;
}

	public MuteToneVolumeResponse(int cid, byte[] pPayload) {
		super(cid);
		parse(pPayload);
	}
	public MuteToneVolumeResponse(){
		super(-1);
	}
	
	@Override
	public void parse(byte[] pPayload) {

		// The copy starts at offset 8, so position 0 of buf is the volume byte. Shorter payloads
		// throw before anything is assigned.
		ByteBuffer buf = ByteBuffer.wrap(Arrays.copyOfRange(pPayload,8,pPayload.length));
  		 
	          		  
		// A single unsigned byte, 0–255, e.g. 0xFE gives 254.
		mMuteToneVolume=(buf.get() & 0xFF);
		
}

}

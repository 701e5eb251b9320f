/*
 * Decodes the success reply for non-volatile storage data. After an 8-byte prefix come a 2-byte
 * token id, a 2-byte length and that many data bytes. The payload constructor parses at once; the
 * no-argument form leaves both fields null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class NonvolatileStorageDataResponse extends SettingsResponse{
	private static final long serialVersionUID = 1L;

	public static final String TAG=NonvolatileStorageDataRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID=SettingEnum.NONVOLATILE_STORAGE_DATA;
	public static final MessageType MESSAGE_TYPE=MessageType.SETTING_RESULT_SUCCESS_TYPE;
	

private Integer 
mNvsTokenId;
private byte[] mData;
 
public NonvolatileStorageDataResponse setNvsTokenId(Integer value)
{
	mNvsTokenId=value;
	return this;
}

public Integer getNvsTokenId()
{
	return mNvsTokenId;
}
public NonvolatileStorageDataResponse setData(byte[] value)
{
	mData=value;
	return this;
}

public byte[] getData()
{
	return mData;
}


@Override
public int getPDPMessageId() {
	return MESSAGE_ID.id;
}

	public NonvolatileStorageDataResponse(int cid, byte[] pPayload) {
		super(cid);
		parse(pPayload);
	}
	public NonvolatileStorageDataResponse(){
		super(-1);
	}
	
	@Override
	public void parse(byte[] pPayload) {

		ByteBuffer buf = ByteBuffer.wrap(Arrays.copyOfRange(pPayload,8,pPayload.length));
  		 
	          		  
		// This is an unsigned big-endian short, so 0xFFFF gives 65535, not -1.
		mNvsTokenId=(buf.getShort() & 0xFFFF);
		 
		// An unsigned big-endian length, e.g. 0x00 0x03 gives 3. The bytes 00 05 00 03 AA BB CC
		// decode as token 5 with data AA BB CC.
		int mDataLength =((buf.get() & 0xFF)<<8)|(buf.get() & 0xFF);
		
		mData=new byte[mDataLength];
		// A length of 0 gives an empty array. If fewer bytes remain than the length says, get()
		// throws BufferUnderflowException.
		for (int mDatai = 0; mDatai <mDataLength; mDatai++) {
			mData[mDatai]=buf.get();
		}
		
}

}

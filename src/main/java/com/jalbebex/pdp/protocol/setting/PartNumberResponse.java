/*
 * Decodes the success reply to part_number into an unsigned 32-bit part number held in a Long. It
 * parses immediately when given a sequence and bytes, and otherwise starts with sequence -1 and a
 * null value.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
  *Name:	part_number
  */
public class PartNumberResponse extends SettingsResponse { 
	private static final long serialVersionUID = 1L;
	public static final String TAG = PartNumberRequest.class.getSimpleName(); 
	public static final SettingEnum MESSAGE_ID = SettingEnum.PART_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	//The headset's part number.
	private Long mPartNumber;
	
	public PartNumberResponse setPartNumber (Long partNumber){
		this.mPartNumber = partNumber;
		return this;
	}

	public Long getPartNumber (){
		return this.mPartNumber;
	}	
	
	public PartNumberResponse (int sequence, byte[] b){
		super (sequence);
		parse (b);
	}
	
	public PartNumberResponse (){
		super (-1);
	}
	
	public void parse (byte[] b){
		int index = 8;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange (b, index, b.length));
		// Four big-endian bytes after the first 8 are joined. The long cast on the top byte keeps
		// the result non-negative, from 0 to 4294967295. For example, FF 00 00 01 gives
		// 4278190081.
		this.mPartNumber = (long) (byteBuffer.get() & 0xff) << 24 | (byteBuffer.get() & 0xff) << 16 | (byteBuffer.get() & 0xff) << 8 | (byteBuffer.get() & 0xff) << 0;
	}

}

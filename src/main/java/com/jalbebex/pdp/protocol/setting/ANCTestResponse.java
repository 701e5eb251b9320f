/*
 * Holds the ANC_TEST result as an Integer switch status taken from the first payload byte. The
 * message constructor parses at once. The no-argument constructor passes -1 and leaves the status
 * null until setAncSwitchStatus is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ANCTestResponse    extends SettingsResponse{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ANCTestRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.ANC_TEST;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	
    private Integer mAncSwitchStatus;
	public ANCTestResponse setAncSwitchStatus(Integer ancswtchStatus){
		this.mAncSwitchStatus = ancswtchStatus;
		return this;
	}

	public Integer getAncSwitchStatus(){
		return mAncSwitchStatus;
	}

	@Override
	public int getPDPMessageId() {
		return ANCTestResponse.MESSAGE_ID.id;
	}
	
	public ANCTestResponse(int messageId, byte[] message){
		super(messageId);
		parse(message);
	}

	public ANCTestResponse(){
		super(-1);
	}

	@Override
	public void parse(byte[] message){
		int dataNDX = 8;
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, dataNDX, message.length));
		// The byte is read signed: 00, 01 and 02 give 0, 1 and 2, but a byte such as 0x80 gives
		// -128. A message of eight bytes or fewer throws before this value is set.
		mAncSwitchStatus = (int)(buffer.get());
	}
}

/*
 * Holds the ANC_MODE result as a Boolean taken from the first payload byte. The message
 * constructor parses right away. The no-argument constructor passes -1 and leaves the mode null
 * until setMode is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ANCModeResponse    extends SettingsResponse{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ANCModeRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.ANC_MODE;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTING_RESULT_SUCCESS_TYPE;

	

	private Boolean mMode;

	public ANCModeResponse setMode(Boolean mode){
		this.mMode = mode;
		return this;
	}

	public Boolean getMode(){
		return mMode;
	}

	@Override
	public int getPDPMessageId() {
		return ANCModeResponse.MESSAGE_ID.id;
	}
	
	public ANCModeResponse(int messageId, byte[] message){
		super(messageId);
		parse(message);
	}

	public ANCModeResponse(){
		super(-1);
	}

	@Override
	public void parse(byte[] message){
		// Skipping eight bytes puts the mode in the ninth byte. If the message is shorter than
		// eight bytes, copyOfRange throws; if it is exactly eight bytes, get throws
		// BufferUnderflowException.
		int dataNDX = 8;
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, dataNDX, message.length));
				
		// Only the one byte is used, turned into a Boolean by byteToBoolean; any later bytes are
		// ignored.
		mMode = MessageUtility.byteToBoolean(buffer.get());
	}
}

/*
 * Decodes the ANC_MIC_GAIN_IN_MEMORY result into two raw byte arrays, an id and a gain, read one
 * after the other as length-prefixed blocks from the payload. The setters and getters pass the
 * array references through unchanged, so callers share those arrays with this object. The
 * no-argument constructor uses id -1 and leaves both arrays null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ANCMicGainInMemoryResponse extends SettingsResponse {
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = ANCMicGainInMemoryRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.ANC_MIC_GAIN_IN_MEMORY;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	private byte[] mID;
	private byte[] mGain;

	public ANCMicGainInMemoryResponse setID(byte[] ID){
		this.mID = ID;
		return this;
	}

	public byte[] getID(){
		return mID;
	}
	public ANCMicGainInMemoryResponse setGain(byte[] gain){
		this.mGain = gain;
		return this;
	}

	public byte[] getGain(){
		return mGain;
	}

	@Override
	public int getPDPMessageId() {
		return ANCMicGainInMemoryResponse.MESSAGE_ID.id;
	}
	
	public ANCMicGainInMemoryResponse(int messageId, byte[] message){
		super(messageId);
		parse(message);
	}

	public ANCMicGainInMemoryResponse(){
		super(-1);
	}

	@Override
	public void parse(byte[] message){
		int dataNDX = 8;
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, dataNDX, message.length));
		// Each block starts with a two-byte big-endian unsigned length (0..65535). For example,
		// payload 00 02 AA BB 00 01 CC gives mID {AA, BB} and mGain {CC}.
		int mIDLength = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
        mID = new byte [mIDLength];
        // If the stated length is larger than the bytes left, get throws BufferUnderflowException
        // partway through, and mID is left as a partly filled array.
        for (int i = 0; i < mIDLength; i++) {
        	mID[i] = buffer.get();
        }    
        // The gain length prefix comes directly after the last id byte, so the id length must be
        // correct for the gain to line up.
        int mGainLength = ((buffer.get() & 0xFF) << 8) | (buffer.get() & 0xFF);
        mGain = new byte [mGainLength];
        for (int i = 0; i < mGainLength; i++) {
        	mGain[i] = buffer.get();
        }    
	}
}

/*
 * Decodes the ANC_MIC_GAIN_IN_PSTORE result into an id array and a gain array, each taken from the
 * payload after its own length prefix. The setters store the given arrays and the getters return
 * them without copying, so changes made through either side are shared. The empty constructor sets
 * id -1 and leaves both fields null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ANCMicGainInPStoreResponse  extends SettingsResponse{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ANCMicGainInPStoreRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.ANC_MIC_GAIN_IN_PSTORE;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTING_RESULT_SUCCESS_TYPE;
	
	private byte[] mID;
	private byte[] mGain;

	public ANCMicGainInPStoreResponse setID(byte[] ID){
		this.mID = ID;
		return this;
	}

	public byte[] getID(){
		return mID;
	}
	public ANCMicGainInPStoreResponse setGain(byte[] gain){
		this.mGain = gain;
		return this;
	}

	public byte[] getGain(){
		return mGain;
	}

	@Override
	public int getPDPMessageId() {
		return ANCMicGainInPStoreResponse.MESSAGE_ID.id;
	}
	
	public ANCMicGainInPStoreResponse(int messageId, byte[] message){
		super(messageId);
		parse(message);
	}

	public ANCMicGainInPStoreResponse(){
		super(-1);
	}

	@Override
	public void parse(byte[] message){
		int dataNDX = 8;
		
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(message, dataNDX, message.length));
		// A two-byte big-endian unsigned length, so FF FF means 65535 bytes follow. A zero length,
		// 00 00, gives an empty array and moves straight on to the gain prefix.
		int mIDLength = ((buffer.get()&0xFF) << 8) | (buffer.get()&0xFF);
        mID = new byte [mIDLength];
        for (int i = 0; i < mIDLength; i++) {
        	// A length longer than the remaining data makes get throw BufferUnderflowException
        	// before the loop ends.
        	mID[i] = buffer.get();
        }    
        
        // This prefix is read right after the id bytes, so the gain block is found only if the id
        // length was exact.
        int mGainLength = ((buffer.get()&0xFF) << 8) | (buffer.get()&0xFF);
        mGain = new byte [mGainLength];
        for (int i = 0; i < mGainLength; i++) {
        	mGain[i] = buffer.get();
        }    
	}
}

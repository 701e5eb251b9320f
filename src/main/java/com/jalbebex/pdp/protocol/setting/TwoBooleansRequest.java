/*
 * Builds the Get request for the two-boolean setting. It carries no payload, so toByteArray hands
 * an empty array to MessageUtility.prepareMessage, together with the setting id, the request type
 * and the inherited route. TwoBooleansResponse, which has the same setting id, decodes the reply.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * TwoBooleans Request class.
 * <br>
        Operation Type: Get<br>
    
 * 
 */
 public class TwoBooleansRequest extends SettingsRequest {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = TwoBooleansRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.TWO_BOOLEANS; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
        
    @Override
	public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	@Override
	public ArrayList<String> getFieldNames()
	{
		ArrayList<String> fieldNames = new ArrayList<String>();
                                
		return fieldNames;
                
	}

	@Override
	public byte[] toByteArray()
	{
		// Zero because the request has no fields. allocate(0) yields an empty backing array, so
		// the encoded message holds only what prepareMessage adds.
		int size = 0;
                ByteBuffer byteBuffer = ByteBuffer.allocate(size);
                
                
                
                return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

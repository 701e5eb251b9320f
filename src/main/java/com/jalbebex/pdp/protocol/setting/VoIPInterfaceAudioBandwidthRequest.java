/*
 * Builds the Get request for the VoIP interface audio bandwidth setting. It sends no fields, so
 * toByteArray wraps a zero-length body via MessageUtility.prepareMessage.
 * VoIPInterfaceAudioBandwidthResponse decodes the reply as a single byte.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * VoIPInterfaceAudioBandwidth Request class.
 * <br>
        Defines VoIP interface audio bandwidth.<br>
        Operation Type: Get<br>
    
 * 
 */
 public class VoIPInterfaceAudioBandwidthRequest extends SettingsRequest {
    

	private static final long serialVersionUID = 1L;
	public final static String TAG = VoIPInterfaceAudioBandwidthRequest.class.getSimpleName();
	public final static SettingEnum MESSAGE_ID = SettingEnum.VOIP_INTERFACE_AUDIO_BANDWIDTH; 
	public final static MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
        
    @Override
	public int getPDPMessageId()
	{
		// This is the numeric id of VOIP_INTERFACE_AUDIO_BANDWIDTH, shared with the response
		// class.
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
		// The payload is zero bytes, because ByteBuffer.allocate(0) gives an empty array. The id,
		// type and route go to prepareMessage as separate arguments.
		int size = 0;
                ByteBuffer byteBuffer = ByteBuffer.allocate(size);
                
                
                
                return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

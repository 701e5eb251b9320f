/*
 * Builds the outgoing settings request for the VoIP maximum audio channels setting. It carries no
 * fields, and toByteArray forwards an empty payload with the setting id, request type and
 * inherited route to MessageUtility.prepareMessage. It also defines the Channels enum, which maps
 * mono and stereo to the counts 1 and 2.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VoIPMaximumAudioChannelsRequest extends
        SettingsRequest {
    /**
     * Each constant stores its channel count: ChannelMono is 1 and ChannelStereo is 2.
     */
    public enum Channels {
    	ChannelMono(1),
    	ChannelStereo(2);
    	
    	int value;
    	private Channels(int value) {
    		this.value = value;
    	}
    	
    	/**
    	 * Returns the stored count, so it can be compared with the integer parsed into a channels
    	 * response.
    	 */
    	public int getValue() {
    		return this.value;
    	}
    };

    private static final long serialVersionUID = 1L;
    public static final String TAG = VoIPMaximumAudioChannelsRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOIP_MAXIMUM_AUDIO_CHANNELS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return VoIPMaximumAudioChannelsRequest.MESSAGE_ID.id;
    }

	@Override
	public ArrayList<String> getFieldNames() {
		// A new empty list on each call, because the request has no fields.
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		return fieldNames;
	}
	


	@Override
	public byte[] toByteArray() {
        int size = 0;

        // The zero-length array becomes the payload passed to prepareMessage.
        ByteBuffer message = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, message.array(), mRoute);
	}

    
    

}

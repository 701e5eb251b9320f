/*
 * Builds the request that asks for the speaker volume. No fields are serialised: getFieldNames
 * returns an empty list and toByteArray passes an empty payload to MessageUtility.prepareMessage
 * together with the setting id, the request message type and the route.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 *  Speaker Volume
 */
public class SpeakerVolumeRequest extends SettingsRequest {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SpeakerVolumeRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SPEAKER_VOLUME;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Empty, because the request carries no parameters.
        ArrayList<String> results = new ArrayList<String>();
        return results;
    }

    @Override
    public byte[] toByteArray() {
        //////////////////////////////////////////////////////////////////////////////////////
        // build the payload (data part)
        //////////////////////////////////////////////////////////////////////////////////////
		int size = 0;

	    // A zero-length buffer yields an empty payload array.
	    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    
         
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}

/*
 * Builds the request that asks for the current speaker tracking mode. It has no fields, so the
 * payload is empty and getFieldNames returns an empty list. The nested Type enum defines the codes
 * 0 to 2 that SpeakerTrackingResponse documents its integer type against.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 *  Speaker Tracking
 */
public class SpeakerTrackingRequest extends SettingsRequest {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SpeakerTrackingRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SPEAKER_TRACKING;
    public final static MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> results = new ArrayList<String>();
        return results;
    }

    @Override
    public byte[] toByteArray() {
        //////////////////////////////////////////////////////////////////////////////////////
        // build the payload (data part)
        //////////////////////////////////////////////////////////////////////////////////////
		int size = 0;

	    // An empty buffer means prepareMessage frames a message that holds only the setting id,
	    // the type and the route.
	    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    
         
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
    /**
     * getValue returns the wire code stored with each constant, for example location is 2. It does
     * not depend on the constant's position in the declaration.
     */
    public enum Type {
		off(0),
		level(1),
		location(2);

        int value;

        Type(int type) {
        	value = type;
        }

        public int getValue(){
        	return value;
        }
    }
}

/*
 * Builds the outgoing request for the volume tone behavior setting. toByteArray passes the setting
 * id, the request message type, an empty payload and the inherited mRoute to
 * MessageUtility.prepareMessage, and getFieldNames reports no fields.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VolumeToneBehaviorRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VolumeToneBehaviorRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOLUME_TONE_BEHAVIOR;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    /**
     * Values start at 0x1, so a response byte of 0 matches no constant here.
     */
    public enum Configuration {
        volumeToneIncremental( 0x1 ), 
		volumeToneMinMaxOnly( 0x2 );
        int value;
        Configuration( int value ){ this.value = value; }
        public int getValue(){ return value; }
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    @Override
    public ArrayList<String> getFieldNames() {

        ArrayList<String> result = new ArrayList<String>();

    

        return result;
    }

    
    @Override
    public byte[] toByteArray() {

        // With zero capacity, buffer.array() is a zero-length array, so prepareMessage gets no
        // payload bytes.
        int capacity = 0;

        ByteBuffer buffer = ByteBuffer.allocate(
            capacity);

        
                

        return MessageUtility.prepareMessage(
            MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
}

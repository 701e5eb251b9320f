/*
 * Builds the outgoing request for the volume min/max alerts setting. toByteArray passes the
 * setting id, the request message type, an empty payload and the inherited mRoute to
 * MessageUtility.prepareMessage, and getFieldNames returns an empty list.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VolumeMinMaxAlertsRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VolumeMinMaxAlertsRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOLUME_MIN_MAX_ALERTS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    /**
     * VolumeMinMaxAlertsResponse.getType returns these numbers as a raw Integer rather than a Type
     * constant.
     */
    public enum Type {
        tone( 0x0 ), 
		voice( 0x1 );
        int value;
        Type( int value ){ this.value = value; }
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

        // Zero capacity gives an empty payload array, so only the id, the type and the route shape
        // the message.
        int capacity = 0;

        ByteBuffer buffer = ByteBuffer.allocate(
            capacity);

        
                

        return MessageUtility.prepareMessage(
            MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
}

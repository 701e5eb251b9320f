/*
 * Builds the outgoing request for the voice silent detection mode setting. toByteArray passes the
 * setting id, the request message type, an empty payload and the inherited mRoute to
 * MessageUtility.prepareMessage. getFieldNames reports no fields.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VoiceSilentDetectionModeRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VoiceSilentDetectionModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOICE_SILENT_DETECTION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    /**
     * The matching response stores the raw byte as an Integer rather than a Mode constant, so a
     * reply byte of 0x2 reads back as 2, the same number silenceDetection.getValue() returns.
     */
    public enum Mode {
        disabled( 0x0 ), 
		voiceDetection( 0x1 ), 
		silenceDetection( 0x2 );
        int value;
        Mode( int value ){ this.value = value; }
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

        // With a capacity of zero, buffer.array() is a zero-length array, so prepareMessage
        // receives no payload bytes.
        int capacity = 0;

        ByteBuffer buffer = ByteBuffer.allocate(
            capacity);

        
                

        return MessageUtility.prepareMessage(
            MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
}

/*
 * Builds the request that asks for the current smart button behaviour. It carries no fields, so
 * getFieldNames returns an empty list and toByteArray wraps an empty payload. The nested Type enum
 * defines the numeric codes 0 to 5 that the response's integer type field refers to.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 *  Smart Button Behaviour
 */
public class SmartButtonBehaviourRequest extends SettingsRequest {
	
    private static final long serialVersionUID = 1L;
    
    public final static String TAG = SmartButtonBehaviourRequest.class.getSimpleName();
    
    public final static SettingEnum MESSAGE_ID = SettingEnum.SMART_BUTTON_BEHAVIOUR;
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

	    // A zero-capacity buffer gives an empty array, so prepareMessage receives only the setting
	    // id, the message type and the route.
	    ByteBuffer byteBuffer = ByteBuffer.allocate(size);
    
         
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
    /**
     * Each constant's value is its wire code, and here it equals the ordinal, for example vpa is
     * 2. getValue returns the stored code, so it is unaffected by the order of declaration.
     */
    public enum Type {
		playPause(0),
		redial(1),
		vpa(2),
		clearTdl(3),
		statusCheck(4),
		holdResumeCall(5);

        int value;

        Type(int type) {
        	value = type;
        }

        public int getValue(){
        	return value;
        }
    }
}

/*
 * Builds the parameterless request for the extended call status, and declares a State enum that
 * maps six call states to the codes 0 to 5. toByteArray passes an empty payload with the message
 * id, request type and mRoute to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * REQUEST the extended call status of the device
 */
public class ExtendedCallStatusRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = ExtendedCallStatusRequest.class.getSimpleName();
		
	// Actual parameters which this packet contains:
	// Obtain extended call status
    // Empty
	public static final SettingEnum MESSAGE_ID = SettingEnum.EXTENDED_CALL_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	
	
	
    /**
     * There are no fields, so the list is empty.
     */
    @Override
    public ArrayList<String> getFieldNames() {
        final ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int length = 0;
        ByteBuffer bb = ByteBuffer.allocate(length);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
    
    // state enum
    public enum State
    {
        /**
         * Each constant holds an explicit code, which here equals its ordinal. Because getValue
         * returns the stored code rather than ordinal(), reordering the constants would not change
         * any code.
         */
        ExtendedCallStatusIdle(0),
        ExtendedCallStatusActive(1),
        ExtendedCallStatusRinging(2),
        ExtendedCallStatusDialing(3),
        ExtendedCallStatusActiveAndRinging(4),
        ExtendedCallStatusOnHold(5);
        
        int value;
        State(int value) {
            this.value = value;
        }
        /**
         * Returns the numeric code, for example 5 for ExtendedCallStatusOnHold.
         */
        public int getValue(){
            return value;
        }
    }
    
}

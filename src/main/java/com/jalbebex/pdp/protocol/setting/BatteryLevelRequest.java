/*
 * Builds the outgoing request for the battery-level setting, which carries no body. toByteArray
 * hands an empty byte array, together with the shared message id, the request type and the
 * inherited route, to MessageUtility.prepareMessage, and returns its result unchanged.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * BatteryLevelRequest Class
 * 
 *
 */
public class BatteryLevelRequest extends SettingsRequest 
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BatteryLevelRequest.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BATTERY_LEVEL;
    
    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
    @Override
    public int getPDPMessageId() 
    {
    	return MESSAGE_ID.id;
    }

//--- Constructors ---------------------------------------------------------------------
    /**
     * Default parameterless constructor
     */
    public BatteryLevelRequest()
    {
        super();
    }

//--- Object Methods -------------------------------------------------------------------

    @Override
    public ArrayList<String> getFieldNames() 
    {
        // A new empty list is returned on each call, since this request defines no fields.
        ArrayList<String> fieldNames = new ArrayList<String>();
        
        return(fieldNames);
    } 

    @Override
    public byte[] toByteArray() 
    {
        int size = 0;
        // A zero-capacity buffer, so array() yields a zero-length body.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return(MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute));
    }
}

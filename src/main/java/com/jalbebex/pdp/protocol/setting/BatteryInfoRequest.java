package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Battery Info Request
 *
 */
public class BatteryInfoRequest extends SettingsRequest    
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BatteryInfoRequest.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BATTERY_INFO;

    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
    /**
     * Returns the numeric id of BATTERY_INFO, the same setting that BatteryInfoResponse uses.
     */
    @Override
    public int getPDPMessageId() 
    {
    	return MESSAGE_ID.id;
    }

//--- Constructors ------------------------------------------------------------------

    /**
     * Default parameterless constructor
     */
    public BatteryInfoRequest() 
    {
        super();
   }

//--- Object Methods ----------------------------------------------------------------
  
    
    @Override
    /**
     * List of all the field names.
     * @return ArrayList<String>
     */
    public ArrayList<String> getFieldNames() 
    {
        // Always empty, because this request has no payload fields. A new list is built on every
        // call.
        ArrayList<String> fieldNames = new ArrayList<String>();
        
        return(fieldNames);
    } //=== End method ============================================================

    /**
     * No body: the zero-sized buffer gives an empty array, so only the id, type and mRoute reach
     * prepareMessage.
     */
    @Override
    /**
     * Serializes this object's data for the host message exchange.
     * @return object data as a byte array
     */
    public byte[] toByteArray() 
    {
        int size = 0;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return(MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute));
    } //=== End method ========================================================================  
}

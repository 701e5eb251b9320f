/*
 * Builds the request for Bluetooth connection info, which, unlike the body-less requests, sends a
 * two-byte connection offset. Callers must call setConnectionOffset before toByteArray.
 * toByteArray writes the offset into a two-byte buffer and hands it, with the setting id, the
 * request type and the inherited route, to MessageUtility.prepareMessage. getFieldNames names that
 * same single field.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * BluetoothConnectionInfoRequest Class
 * 
 *
 */
public class BluetoothConnectionInfoRequest extends SettingsRequest 
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BluetoothConnectionInfoRequest.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_CONNECTION_INFO;
    
    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
    @Override
    public int getPDPMessageId() 
    {
    	return MESSAGE_ID.id;
    }
    
//--- Data Fields -------------------------------------------------------------------
    private Integer mConnectionOffset;
    
//--- Getter and Setter Methods -----------------------------------------------------
    public BluetoothConnectionInfoRequest setConnectionOffset(Integer connectionOffset)
    {
    	mConnectionOffset = connectionOffset;
    	return (this);
    }
    public Integer getConnectionOffset()
    {
    	return (mConnectionOffset);
    }
//--- Constructors ------------------------------------------------------------------
    /**
     * Default parameterless constructor
     */
    public BluetoothConnectionInfoRequest()
    {
        super();
    }

//--- Object Methods ----------------------------------------------------------------

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();
        
        fieldNames.add("mConnectionOffset");
        
        return(fieldNames);
    } //=== End method ============================================================

    @Override
    public byte[] toByteArray() 
    {
        // Two bytes, to match the single short written below.
        int size = 2;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // ByteBuffer writes big-endian by default, so 300 becomes 0x01 0x2C. shortValue keeps only
        // the low 16 bits, so 70000 is sent as 0x11 0x70, that is 4464. A null offset throws
        // NullPointerException here.
        byteBuffer.putShort(mConnectionOffset.shortValue());
        return(MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute));
    } //=== End method ========================================================================

 

}

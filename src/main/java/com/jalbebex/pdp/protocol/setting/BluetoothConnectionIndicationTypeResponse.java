/*
 * Decodes the Bluetooth connection indication type result. The message constructor stores the
 * internal id with the parent and then parses, while the default constructor passes -1 and leaves
 * the type null. parse reads a single byte at offset 8 and keeps it as a plain Integer, not a Type
 * constant.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothConnectionIndicationTypeResponse extends SettingsResponse 
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BluetoothConnectionIndicationTypeResponse.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_INDICATION_TYPE;

    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
//--- Data Fields -------------------------------------------------------------------
    private Integer mType;

//--- Getter and Setter Methods -----------------------------------------------------
    public BluetoothConnectionIndicationTypeResponse setType(Integer type)
    {
    	mType = type;
    	return (this);
    }
    public Integer getType()
    {
    	return (mType);
    }
   
//--- Constructors ------------------------------------------------------------------
    
    @Override
    public int getPDPMessageId() 
    {
    	return MESSAGE_ID.id;
    }

    /**
     * super must run first, so the id is stored before parse fills in the type.
     */
    public BluetoothConnectionIndicationTypeResponse(int internalId, byte[] message)
    {
        super(internalId);
        parse(message);
    }
    
    /**
     * Default parameterless constructor
     */
    public BluetoothConnectionIndicationTypeResponse()
    {
        super(-1);
    }
    
    /**
     * Parse the body of the Response from bytes to data elements.
     * @param message
     */
    @Override
    public void parse(byte[] message) 
    {
    	int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
        // The byte is signed, so 0x02 yields 2 but 0xFE yields -2. An empty body makes get throw
        // BufferUnderflowException.
        mType = (int)byteBuffer.get();
    }

}

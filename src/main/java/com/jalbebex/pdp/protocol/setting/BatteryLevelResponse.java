package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * BatteryLevelResponse Class
 * 
 *
 */
public class BatteryLevelResponse extends SettingsResponse 
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BatteryLevelResponse.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BATTERY_LEVEL;

    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
        
//--- Data Fields ----------------------------------------------------------------------
    private Boolean     mEnable;
    
//--- Getter and Setter Methods --------------------------------------------------------
    public BatteryLevelResponse setEnable(Boolean enable)
    {
    	mEnable = enable;
    	return (this);
    }
    public Boolean getEnable()
    {
    	return (mEnable);
    }
      
//--- Constructors ---------------------------------------------------------------------
    
    @Override
    public int getPDPMessageId() 
    {
    	return MESSAGE_ID.id;
    }
    
    /**
     * Constructs the response and parses the inbound message.
     */
    public BatteryLevelResponse(int internalId, byte[] message)
    {
        super(internalId);
        parse(message);
    }
    
    /**
     * Default Constructor
     */
    public BatteryLevelResponse()
    {
        // Uses -1 as internalId because nothing is parsed. mEnable stays null until setEnable is
        // called.
        super(-1);
    }
    
    /**
     * Parse the body of the Response from bytes to data elements.
     * @param message
     */
    @Override
    public void parse(byte[] message) 
    {
    	// Skips the first 8 bytes. The body needs at least one byte, the enable flag, or get
    	// throws BufferUnderflowException. A message shorter than 8 bytes fails earlier, in
    	// copyOfRange.
    	int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));   
        mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
    }

}

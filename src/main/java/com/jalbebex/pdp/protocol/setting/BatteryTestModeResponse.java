/*
 * Decodes the battery test-mode result into an array of event numbers. The message-taking
 * constructor stores the internal id with the parent and then parses; the default one passes -1
 * and leaves the array null. parse reads, from offset 8, a 16-bit count followed by that many
 * 16-bit entries.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * BatteryTestModeResponse Class
 * 
 *
 */
public class BatteryTestModeResponse extends SettingsResponse 
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BatteryTestModeRequest.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BATTERY_TEST_MODE;

    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    

//--- Data Fields ----------------------------------------------------------------------
    private int[]  mEnabledEvents;
     
//--- Getter and Setter Methods --------------------------------------------------------  
    public BatteryTestModeResponse setEnabledEvents(int[] enabledEvents)
    {
    	mEnabledEvents = enabledEvents;
    	return (this);
    }
    public int[] getEnabledEvents()
    {
    	return (mEnabledEvents);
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
    public BatteryTestModeResponse(int internalId, byte[] message)
    {
        super(internalId);
        parse(message);
    }
    
    /**
     * Default Constructor
     */
    public BatteryTestModeResponse()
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
    	int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));   
        // The count is big-endian and unsigned, from 0 to 65535; a count of 0 yields an empty
        // array.
        int mEnabledEventsLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
        mEnabledEvents = new int[mEnabledEventsLength];
        for(int i=0; i < mEnabledEventsLength; i++)
        {
        	// Each entry is two bytes, high first: with count 2 and bytes 0x00 0x05 0x01 0x00 the
        	// array becomes {5, 256}. A body shorter than 2 + 2 × count bytes makes get throw
        	// BufferUnderflowException.
        	mEnabledEvents[i] = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
        	
        }
        
    } 

}

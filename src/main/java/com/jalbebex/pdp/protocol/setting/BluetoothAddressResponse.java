/*
 * Decodes a Bluetooth address result into three parts read one after another from offset 8: a
 * two-byte value, a one-byte value and a four-byte value, all big-endian and unsigned, seven body
 * bytes in all. The message constructor sets the internal id on the parent and then parses. The
 * default constructor passes -1 and leaves the three fields null.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * BluetoothAddressResponse Class
 * 
 *
 */
public class BluetoothAddressResponse extends SettingsResponse 
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BluetoothAddressRequest.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLUETOOTH_ADDRESS;

    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
//--- Data Fields ----------------------------------------------------------------------
    private Integer mNap;
    private Integer mUap;
    private Long mLap;

//--- Getter and Setter Methods --------------------------------------------------------
    public BluetoothAddressResponse setNap(Integer nap)
    {
    	mNap = nap;
    	return (this);
    }
    public Integer getNap()
    {
    	return (mNap);
    }
   
    public BluetoothAddressResponse setUap(Integer uap)
    {
    	mUap = uap;
    	return (this);
    }
    public Integer getUap()
    {
    	return (mUap);
    }

    public BluetoothAddressResponse setLap(Long lap)
    {
    	mLap = lap;
    	return (this);
    }
    public Long getLap()
    {
    	return (mLap);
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
    public BluetoothAddressResponse(int internalId, byte[] message)
    {
        super(internalId);
        parse(message);
    }
    
    /**
     * Default Constructor
     */
    public BluetoothAddressResponse()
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
        // High byte first: 0x12 0x34 gives 0x1234, that is 4660.
        mNap = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
        // Masked so that 0x80–0xFF stay positive: 0xC8 gives 200.
        mUap =  byteBuffer.get() & 0xFF;
        // The first byte is widened to long before the 24-bit shift, so a top byte of 0x80 or more
        // stays positive: 0x80 0x00 0x00 0x01 gives 2147483649, which would not fit in an int. The
        // other three terms stay below 2^24 and cannot go negative.
        mLap =  ((long)(byteBuffer.get() & 0xFF) << 24) | 
        		((byteBuffer.get() & 0xFF) << 16) |
        		 ((byteBuffer.get() & 0xFF) << 8) |
        		 (byteBuffer.get() & 0xFF);
        
    }

}

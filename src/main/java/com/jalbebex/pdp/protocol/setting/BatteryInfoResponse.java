/*
 * Holds the decoded battery-info result and fills it from a raw message. The two-argument
 * constructor records the internal id with the parent, then calls parse, which reads six body
 * bytes starting at offset 8 into five fields. The default constructor passes -1 and leaves every
 * field null until setters or parse assign them. Setters return the same object so calls can be
 * chained.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Battery Info Response
 *
 */
public class BatteryInfoResponse extends SettingsResponse    
{
    private static final long serialVersionUID = 1L;

    public static final String TAG = BatteryInfoRequest.class.getSimpleName();

    /** Message ID **/
    public static final SettingEnum MESSAGE_ID = SettingEnum.BATTERY_INFO;

    /** Message Type **/
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    
    //--- Data Fields ----------------------------------------------------------------------
    private Integer mLevel;
    private Integer mNumLevels;
    private Boolean mCharging;
    private Integer mMinutesOfTalkTime;
    private Boolean mTalkTimeIsHighEstimate;
    
    //--- Getter and Setter Methods --------------------------------------------------------
    public BatteryInfoResponse setLevel(Integer level)
    {
    	mLevel = level;
    	return (this);
    }
    public Integer getLevel()
    {
    	return (mLevel);
    }
    
    public BatteryInfoResponse setNumLevels(Integer numLevels)
    {
    	mNumLevels = numLevels;
    	return (this);
    }
    public Integer getNumLevels()
    {
    	return (mNumLevels);
    }
    
    public BatteryInfoResponse setCharging(Boolean charging)
    {
    	mCharging = charging;
    	return (this);
    }
    public Boolean getCharging()
    {
    	return (mCharging);
    }
    
    public BatteryInfoResponse setMinutesOfTalkTime(Integer minutesOfTalkTime)
    {
    	mMinutesOfTalkTime = minutesOfTalkTime;
    	return (this);
    }
    public Integer getMinutesOfTalkTime()
    {
    	return (mMinutesOfTalkTime);
    }
    
    public BatteryInfoResponse setTalkTimeIsHighEstimate(Boolean talkTimeIsHighEstimate)
    {
    	mTalkTimeIsHighEstimate = talkTimeIsHighEstimate;
    	return (this);
    }
    public Boolean getTalkTimeIsHighEstimate()
    {
    	return (mTalkTimeIsHighEstimate);
    }  
    
//--- Constructors ------------------------------------------------------------------
    
    @Override
    public int getPDPMessageId() 
    {
    	return MESSAGE_ID.id;
    }
    
    /**
     * Constructs the response and parses the inbound message.
     */
    public BatteryInfoResponse(int internalId, byte[] message)
    {
        super(internalId);
        parse(message);
    }
    
    /**
     * Default Constructor
     */
    public BatteryInfoResponse()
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
    	// Reading starts at index 8. A message shorter than 8 bytes makes copyOfRange throw. One
    	// with fewer than six bytes after that makes a get throw BufferUnderflowException, leaving
    	// the earlier fields already assigned.
    	int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));   
        // The byte is read signed, so 0x00–0x7F give 0–127 while 0x80–0xFF give -128 to -1; the
        // same holds for the level count on the next line.
        mLevel = (int)byteBuffer.get();
        mNumLevels = (int)byteBuffer.get();
        mCharging = MessageUtility.byteToBoolean(byteBuffer.get());
        // Two bytes are read, high byte first, each masked to 0–255 so neither sign-extends: bytes
        // 0x01 and 0x2C give 256 + 44 = 300 minutes.
        mMinutesOfTalkTime = ((byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() &0xFF));
        mTalkTimeIsHighEstimate = MessageUtility.byteToBoolean(byteBuffer.get());
    } 

}

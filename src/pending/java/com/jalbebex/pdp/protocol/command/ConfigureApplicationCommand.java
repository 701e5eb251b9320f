/*
 * Serializes a perform-command message that sends a block of configuration bytes for one feature
 * and characteristic. A caller chains the three setters, usually taking the feature number from
 * the nested FeatureID enum's getValue(). toByteArray writes the feature, the characteristic and
 * the data length as 16-bit values, followed by the raw bytes, and passes the payload with message
 * id, message type and inherited mRoute to MessageUtility.prepareMessage. The constructor records
 * the names of two fields that it treats as required.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class ConfigureApplicationCommand
    extends
        Command
{
    private static final long                            serialVersionUID         = 1L;
    public static final String                            TAG                         = ConfigureApplicationCommand.class
                                                                                            .getSimpleName();

    // CommandData
    public static final CommandEnum                             MESSAGE_ID                        = CommandEnum.CONFIGURE_APPLICATION;
    public static final MessageType                             MESSAGE_TYPE                = MessageType.PERFORM_COMMAND_TYPE;
    
    /**
     * Holds field names as strings; the constructor fills it once, and getRequiredFields returns
     * it.
     */
    private HashSet<String> mRequiredFields = new HashSet<String>();
    
    private Integer mFeatureID;
    private Integer mCharacteristic;
    /**
     * Has to be non-null before toByteArray, because its length sets the buffer size. An empty
     * array gives a six-byte payload that ends in a length of 0.
     */
    private byte[] mConfigurationData;
    
    public ConfigureApplicationCommand() {
        mRequiredFields.add("mFeatureID");
        mRequiredFields.add("mCharacteristic");
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    public ConfigureApplicationCommand setFeatureID(Integer _mFeatureID) {
        mFeatureID = _mFeatureID;
        return this;
    }
    
    public Integer getFeatureID() {
        return mFeatureID;
    }
    

    public ConfigureApplicationCommand setCharacteristic(Integer _mCharacteristic) {
        mCharacteristic = _mCharacteristic;
        return this;
    }
    

    public Integer getCharacteristic() {
        return mCharacteristic;
    }
    
    public ConfigureApplicationCommand setConfigurationData(byte[] _mConfigurationData) {
        mConfigurationData = _mConfigurationData;
        return this;
    }
    
    public byte[] getConfigurationData() {
        return mConfigurationData;
    }

    /**
     * Private, so only this class can read the set.
     */
    private HashSet<String> getRequiredFields() {
        return mRequiredFields;
    }

    @Override
    public byte[] toByteArray() {
        final int SIZE = 4;

        // feature id and characteristic, then data length as a short and the data
        ByteBuffer buff = ByteBuffer.allocate(SIZE + (mConfigurationData.length + 2));

        // For feature 6, characteristic 2 and data {0x0A, 0x0B}, the buffer is 4 + 2 + 2 = 8
        // bytes: 00 06 00 02 00 02 0A 0B, in ByteBuffer's default big-endian order.
        buff.putShort(mFeatureID.shortValue());
        buff.putShort(mCharacteristic.shortValue());
        // The length is cast to short, so arrays longer than 32767 bytes would not have their true
        // length written.
        buff.putShort((short) mConfigurationData.length);

        for (byte confData : mConfigurationData){
            buff.put(confData);
        }


        return MessageUtility.prepareMessage(ConfigureApplicationCommand.MESSAGE_ID,
                ConfigureApplicationCommand.MESSAGE_TYPE, buff.array(),mRoute);
    }
    
    
    public static enum FeatureID
    {
        
        FeatureID_DisplayReadout(0x0), 
        FeatureID_Units(0x1),
        FeatureID_LockOnPowerup(0x2), 
        FeatureID_LockOnDoff(0x3), 
        FeatureID_EnableButtonLock(0x4), 
        FeatureID_EnablePanicSequence(0x5), 
        FeatureID_DateAndTime(0x6), 
        FeatureID_Contacts(0x7), 
        /**
         * 0xCA00 (51712) is above the short range, so shortValue writes it as the short -13824,
         * whose two bytes are still 0xCA 0x00.
         */
        FeatureID_Camera(0xCA00);
        
        int value;
        
        private FeatureID(int _value) {
            value = _value;
        }
        
        public int getValue() {
            return value;
        }
    }
}

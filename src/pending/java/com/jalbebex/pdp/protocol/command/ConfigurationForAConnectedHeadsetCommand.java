/*
 * Serializes a perform-command message whose one-byte payload is a configuration number. The
 * setter takes a plain Integer, so a caller converts a Configuration constant with its getValue()
 * before passing it in. toByteArray narrows the number to a byte and passes it with message id,
 * message type and inherited mRoute to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class ConfigurationForAConnectedHeadsetCommand
    extends
        Command
{
    private static final long                            serialVersionUID         = 1L;
    public static final String                            TAG                         = ConfigurationForAConnectedHeadsetCommand.class
                                                                                            .getSimpleName();

    // CommandData
    public static final CommandEnum                             MESSAGE_ID                        = CommandEnum.CONFIGURATION_FOR_A_CONNECTED_HEADSET;
    public static final MessageType                             MESSAGE_TYPE                = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Unboxed in toByteArray, so it has to be set first; a null value throws NullPointerException
     * there.
     */
    private Integer mConfiguration;

    public static enum Configuration
    {
        
        /**
         * HTopNew is sent as the byte 0x00 and HTopLegacy as 0x01.
         */
        HTopNew(0), HTopLegacy(1);
        int value;
        
        private Configuration(int _value) {
            value = _value;
        }
        
        public int getValue() {
            return value;
        }
    }
    
    
    
    @Override
    public int getPDPMessageId() {
        return ConfigurationForAConnectedHeadsetCommand.MESSAGE_ID.id;
    }
    

    public ConfigurationForAConnectedHeadsetCommand setConfiguration(Integer _mConfiguration) {
        mConfiguration = _mConfiguration;
        return this;
    }
    
    public Integer getConfiguration() {
        return mConfiguration;
    }



    /**
     * Declares no required fields, so it returns null.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }


    @Override
    public byte[] toByteArray() {
        final int SIZE = 1;

        ByteBuffer buff = ByteBuffer.allocate(SIZE );

        // byteValue keeps only the low eight bits, so 1 is sent as 0x01 but 256 would be sent as
        // 0x00.
        buff.put(mConfiguration.byteValue());


        return MessageUtility.prepareMessage(ConfigurationForAConnectedHeadsetCommand.MESSAGE_ID,
                ConfigurationForAConnectedHeadsetCommand.MESSAGE_TYPE, buff.array(),mRoute);
    }

    
    
}

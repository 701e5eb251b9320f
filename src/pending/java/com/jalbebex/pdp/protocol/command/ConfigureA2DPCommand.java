/*
 * Serializes a perform-command message with a one-byte enable flag as its payload. The caller sets
 * the flag with the chaining setter. toByteArray converts it with MessageUtility.booleanToByte and
 * passes it with message id, message type and inherited mRoute to MessageUtility.prepareMessage.
 * The class also publishes an event id and a setting id for other code to use.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class ConfigureA2DPCommand
    extends
        Command
{
    private static final long                            serialVersionUID         = 1L;
    public static final String                            TAG                         = ConfigureA2DPCommand.class
                                                                                            .getSimpleName();

    // CommandData
    public static final CommandEnum                             MESSAGE_ID                        = CommandEnum.CONFIGURE_A2DP;
    public static final MessageType                             MESSAGE_TYPE                = MessageType.PERFORM_COMMAND_TYPE;
    
    
    /**
     * Public ids for other code to match against; toByteArray does not use them.
     */
    public static final int                                     ASSOCIATED_EVENT_ID         = 2572;
    public static final int                                     ASSOCIATED_SETTING_ID       = 2574;
    
    /**
     * A boxed flag with no default, so it has to be set before serialization.
     */
    private Boolean mEnable;
    
    @Override
    public int getPDPMessageId() {
        return ConfigureA2DPCommand.MESSAGE_ID.id;
    }
    
    
    
    
    public ConfigureA2DPCommand setEnable(Boolean _mEnable) {
        mEnable = _mEnable;
        return this;
    }
    
    public Boolean getEnable() {
        return mEnable;
    }



    /**
     * No required fields are declared, so callers get null.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }


    @Override
    public byte[] toByteArray() {
        final int SIZE = 1;

        ByteBuffer buff = ByteBuffer.allocate(SIZE );

        buff.put(MessageUtility.booleanToByte(mEnable));


        return MessageUtility.prepareMessage(ConfigureA2DPCommand.MESSAGE_ID,
                ConfigureA2DPCommand.MESSAGE_TYPE, buff.array(),mRoute);
    }
    
    
    
}

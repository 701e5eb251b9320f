package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message with the mute tone behavior configuration as one byte.
 */
public class MuteToneBehaviorCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MuteToneBehaviorCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MUTE_TONE_BEHAVIOR;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Integer mConfiguration;
    
    public MuteToneBehaviorCommand() {
        super();
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param configuration mute tone behavior configuration
     * 
     * @return instance of MuteToneBehaviorCommand
     */
    public MuteToneBehaviorCommand setConfiguration(Integer configuration) {
        // Returns this for chaining. The configuration is not range-checked here.
        mConfiguration = configuration;
        return this;
    }
    
    /**
     * 
     * @return mute tone behavior configuration
     */
    public Integer getConfiguration() {
        return mConfiguration;
    }

    /**
     * Returns null, not an empty set.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mConfiguration");
        return fieldNames;
    }

    /**
     * An unset configuration throws NullPointerException on unboxing. Only the low 8 bits are
     * sent, so 260 goes out as 4 and -1 as 0xFF.
     */
    @Override
    public byte[] toByteArray() {
        // Command message payload is a 1-byte mConfiguration
        final int COMMAND_PAYLOAD_BYTE_SIZE = 1;
        
        //Allocating bytes for mConfiguration to be entered
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Putting mConfiguration in the byte buffer
        command.put(mConfiguration.byteValue());
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}

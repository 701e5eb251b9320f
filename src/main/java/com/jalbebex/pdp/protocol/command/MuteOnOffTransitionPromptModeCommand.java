package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message with the mute on/off transition type as one byte.
 */
public class MuteOnOffTransitionPromptModeCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MuteOnOffTransitionPromptModeCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MUTE_ON_OFF_TRANSITION_PROMPT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Integer mType;
    
    public MuteOnOffTransitionPromptModeCommand() {
        super();
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param type type of transition
     * 
     * @return instance of MuteOnOffTransitionPromptModeCommand
     */
    public MuteOnOffTransitionPromptModeCommand setType(Integer type) {
    	// Returns this for chaining. The type is not range-checked here.
    	mType = type;
        return this;
    }
    
    /**
     * 
     * @return type of transition
     */
    public Integer getType() {
        return mType;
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
        fieldNames.add("mType");
        return fieldNames;
    }

    /**
     * An unset type throws NullPointerException on unboxing. Only the low 8 bits are sent, so 257
     * goes out as 1.
     */
    @Override
    public byte[] toByteArray() {
        // Command message payload is a 1-byte mType
        final int COMMAND_PAYLOAD_BYTE_SIZE = 1;
        
        //Allocating bytes for mType to be entered
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Putting mType in the byte buffer
        command.put(mType.byteValue());
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}

package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message with one on/off byte for the mute-off voice prompt mode.
 */
public class MuteOffVoicePromptModeCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MuteOffVoicePromptModeCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MUTE_OFF_VOICE_PROMPT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Boolean mEnable;
    
    public MuteOffVoicePromptModeCommand() {
        super();
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param enable activate voice prompt mode
     * 
     * @return instance of MuteOffVoicePromptModeCommand
     */
    public MuteOffVoicePromptModeCommand setEnable(Boolean enable) {
    	// Returns this for chaining.
    	mEnable = enable;
        return this;
    }
    
    /**
     * 
     * @return is voice prompt mode enabled
     */
    public Boolean getEnable() {
        return mEnable;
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
        fieldNames.add("mEnable");
        return fieldNames;
    }

    /**
     * The payload byte comes from MessageUtility.booleanToByte, so that method, not this class,
     * decides how true and false are encoded.
     */
    @Override
    public byte[] toByteArray() {
        // Command message payload is a 1-byte mEnable
        final int COMMAND_PAYLOAD_BYTE_SIZE = 1;
        
        //Allocating bytes for mEnable to be entered
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Putting mEnable in the byte buffer
        command.put(MessageUtility.booleanToByte(mEnable));
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}

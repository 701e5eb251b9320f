package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message with one byte that turns mobile voice commands on or off.
 */
public class MobileVoiceCommandsModeCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MobileVoiceCommandsModeCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MOBILE_VOICE_COMMANDS_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Boolean mMobileVoiceCommands;
    
    public MobileVoiceCommandsModeCommand() {
        super();
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param mobileVoiceCommands enable/disable
     * 
     * @return instance of MobileVoiceCommandsModeCommand
     */
    public MobileVoiceCommandsModeCommand setMobileVoiceCommands(Boolean mobileVoiceCommands) {
    	// Returns this for chaining.
    	mMobileVoiceCommands = mobileVoiceCommands;
        return this;
    }
    
    /**
     * 
     * @return if mobile voice commands is enabled/disabled
     */
    public Boolean getMobileVoiceCommands() {
        return mMobileVoiceCommands;
    }

    /**
     * Returns null, not an empty set.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }

    /**
     * The entry must match the field name mMobileVoiceCommands exactly. Update it if the field is
     * renamed.
     */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mMobileVoiceCommands");
        return fieldNames;
    }

    /**
     * The payload byte comes from MessageUtility.booleanToByte, so that method decides how true
     * and false are encoded.
     */
    @Override
    public byte[] toByteArray() {
        // Command message payload is a 1-byte mMobileVoiceCommands
        final int COMMAND_PAYLOAD_BYTE_SIZE = 1;
        
        //Allocating bytes for mMobileVoiceCommands to be entered
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Putting mMobileVoiceCommands in the byte buffer
        command.put(MessageUtility.booleanToByte(mMobileVoiceCommands));
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}

package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message with one byte that turns alert muting on or off.
 */
public class MuteAlertsCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MuteAlertsCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MUTE_ALERTS;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Boolean mEnable;
    
    public MuteAlertsCommand() {
        super();
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param enable mute the alerts.
     * 
     * @return instance of MuteAlertsCommand
     */
    public MuteAlertsCommand setEnable(Boolean enable) {
    	// Returns this for chaining.
    	mEnable = enable;
        return this;
    }
    
    /**
     * 
     * @return status of the mute alerts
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
     * The payload byte comes from MessageUtility.booleanToByte, so that method sets the true/false
     * encoding.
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

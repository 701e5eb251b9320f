package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message with a mode byte followed by a parameter byte.
 */
public class MuteAlertModeCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MuteAlertModeCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MUTE_ALERT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Integer mMode;
    private Integer mParameter;
    
    public MuteAlertModeCommand() {
        super();
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param mode Mute Alert Mode
     * 
     * @return instance of MuteAlertModeCommand
     */    
    public MuteAlertModeCommand setMode(Integer mode) {
        // Returns this for chaining. Both mode and parameter must be set before toByteArray is
        // called.
        mMode = mode;
        return this;
    }
    
    /**
     * 
     * @return Mute Alert Mode state
     */
    public Integer getMode() {
        return mMode;
    }
    
    /**
     * 
     * @param parameter Mute Alert Mode parameter
     * @return instance of MuteAlertModeCommand
     */
    public MuteAlertModeCommand setParameter(Integer parameter) {
        mParameter = parameter;
        return this;
    }
    
    /**
     * 
     * @return Mute Alert Mode parameter
     */
    public Integer getParameter() {
        return mParameter;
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
        fieldNames.add("mMode");
        fieldNames.add("mParameter");
        
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        
        // One byte for the mode and one for the parameter. Each keeps only its low 8 bits, and an
        // unset one throws NullPointerException.
        final int COMMAND_PAYLOAD_BYTE_SIZE = 2;
        
        // Allocate bytes for values
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Put content to the buffer now        
        command.put(mMode.byteValue());
        // The parameter must follow the mode. Swapping these lines puts each value in the other's
        // slot.
        command.put(mParameter.byteValue());
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}

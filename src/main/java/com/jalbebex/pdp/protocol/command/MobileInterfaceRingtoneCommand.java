package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message whose payload is the ringtone as a single byte.
 */
public class MobileInterfaceRingtoneCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MobileInterfaceRingtoneCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MOBILE_INTERFACE_RINGTONE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Integer mRingTone;
    
    public MobileInterfaceRingtoneCommand() {
        super();
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param ringTone the ringtone
     * 
     * @return instance of MobileInterfaceRingtoneCommand
     */
    public MobileInterfaceRingtoneCommand setRingTone(Integer ringTone) {
    	// Returns this so setters can be chained. No range check is done here.
    	mRingTone = ringTone;
        return this;
    }
    
    /**
     * 
     * @return the ringtone
     */
    public Integer getRingTone() {
        return mRingTone;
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
        fieldNames.add("mRingTone");
        return fieldNames;
    }

    /**
     * Throws NullPointerException if no ringtone was set, because mRingTone is unboxed. Only the
     * low 8 bits are sent, so 300 goes out as 44 and 255 as 0xFF.
     */
    @Override
    public byte[] toByteArray() {
        // Command message payload is a 1-byte mRingTone
        final int COMMAND_PAYLOAD_BYTE_SIZE = 1;
        
        //Allocating bytes for mRingTone to be entered
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Putting mRingTone in the byte buffer
        command.put(mRingTone.byteValue());
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}

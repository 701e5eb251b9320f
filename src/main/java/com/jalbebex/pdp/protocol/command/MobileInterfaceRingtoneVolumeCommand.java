package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message with the ringtone volume as one byte.
 */
public class MobileInterfaceRingtoneVolumeCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MobileInterfaceRingtoneVolumeCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MOBILE_INTERFACE_RINGTONE_VOLUME;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Integer mVolume;
    
    public MobileInterfaceRingtoneVolumeCommand() {
        super();
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param volume the volume for the ringtone
     * 
     * @return instance of MobileInterfaceRingtoneVolumeCommand
     */
    public MobileInterfaceRingtoneVolumeCommand setVolume(Integer volume) {
    	// Returns this for chaining. The volume is not range-checked here.
    	mVolume = volume;
        return this;
    }
    
    /**
     * 
     * @return the volume for the ringtone.
     */
    public Integer getVolume() {
        return mVolume;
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
        fieldNames.add("mVolume");
        return fieldNames;
    }

    /**
     * An unset volume throws NullPointerException on unboxing. Only the low 8 bits are sent, so
     * 256 goes out as 0 and -1 as 0xFF.
     */
    @Override
    public byte[] toByteArray() {
        // Command message payload is a 1-byte mVolume
        final int COMMAND_PAYLOAD_BYTE_SIZE = 1;
        
        //Allocating bytes for mVolume to be entered
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Putting mVolume in the byte buffer
        command.put(mVolume.byteValue());
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}

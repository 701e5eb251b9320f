package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Builds a PERFORM_COMMAND_TYPE message with the reminder interval in seconds as a 16-bit value.
 */
public class MuteReminderTimingCommand extends Command {
    
    private static final long serialVersionUID = 1L;
    public final static String TAG = MuteReminderTimingCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MUTE_REMINDER_TIMING;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    // Associated event and "read back" setting for this command
    public static final int ASSOCIATED_EVENT_ID = 0x0A20;
    public static final int ASSOCIATED_SETTING_ID = 0x0A22;
    
    
    private Integer mSeconds;
    
    public MuteReminderTimingCommand(){
        super();
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    /**
     * @param seconds timing of reminder in seconds
     * 
     * @return instance of MuteReminderTimingCommand
     */
    public MuteReminderTimingCommand setSeconds(Integer seconds) {
        // Returns this for chaining. Seconds are not range-checked here.
        mSeconds = seconds;
        return this;
    }
    
    /**
     * 
     * @return timing of reminder in seconds
     */
    public Integer getSeconds() {
        return mSeconds;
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
        fieldNames.add("mSeconds");
        
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Two bytes, big-endian by the ByteBuffer default, so 300 seconds is sent as 0x01 0x2C.
        // Values above 65535 keep only their low 16 bits, and an unset value throws
        // NullPointerException.
        final int COMMAND_PAYLOAD_BYTE_SIZE = 2;
        
        // Allocate bytes for value
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Put content to the buffer now        
        command.putShort(mSeconds.shortValue());
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }
}

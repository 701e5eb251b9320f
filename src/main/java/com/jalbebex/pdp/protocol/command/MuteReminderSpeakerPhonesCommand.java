/*
 * Builds a perform-command message whose payload is one byte taken from value. No constructor is
 * declared, so the implicit one calls Command's no-argument constructor. setValue must be called
 * before toByteArray, which passes the payload, the ids and the inherited mRoute to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class MuteReminderSpeakerPhonesCommand extends Command {

    private static final long serialVersionUID = 1L;
    
    public final static String TAG = MuteReminderSpeakerPhonesCommand.class.getSimpleName();
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MUTE_REMINDER_SPEAKER_PHONES;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    
    private Integer value;
    
    
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
    public MuteReminderSpeakerPhonesCommand setValue(Integer value) {
        this.value = value;
        return this;
    }
    
    public Integer getValue() {
        return value;
    }
    
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("value");
        return fieldNames;
    }
    
    @Override
    public byte[] toByteArray() {
        // One byte: byteValue keeps only the low 8 bits, so 300 becomes 44 and 255 becomes -1 in
        // the signed byte; a null value throws NullPointerException.
        int COMMAND_PAYLOAD_BYTE_SIZE = 1;
        
        // Allocate bytes for value
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Put value
        command.put(this.value.byteValue());
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);
    }

}

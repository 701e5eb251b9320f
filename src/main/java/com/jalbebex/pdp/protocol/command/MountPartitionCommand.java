/*
 * Builds the perform-command message that carries a partition number, a language id and a version
 * number. Callers set the three values through the chained setters and then call toByteArray. That
 * method packs the values into a six-byte payload and hands it, with the message id, the message
 * type and the inherited mRoute, to MessageUtility.prepareMessage for framing. All three values
 * must be set first, because unboxing a null field there throws NullPointerException.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Command to mount the specified partition of the file system
 */
public class MountPartitionCommand extends Command {

    private static final long serialVersionUID = 1L;
    
    public final static String TAG = MountPartitionCommand.class.getSimpleName();    
    
    public static final CommandEnum MESSAGE_ID = CommandEnum.MOUNT_PARTITION;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mPartitionNumber;
    private Integer mLanguageId;
    private Integer mVersionNumber;
    
    public MountPartitionCommand(){
        super();
    }

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
		
    public MountPartitionCommand setPartitionNumber(Integer partitionNumber) {
        mPartitionNumber = partitionNumber;
        
        return this;
    }

    public Integer getPartitionNumber() {
        return mPartitionNumber;
    }
    
    public MountPartitionCommand setLanguageId(Integer languageId) {
        mLanguageId = languageId;
        
        return this;
    }

    public Integer getLanguageId() {
        return mLanguageId;
    }
    
    public MountPartitionCommand setVersionNumber(Integer versionNumber) {
        mVersionNumber = versionNumber;
        
        return this;
    }

    public Integer getVersionNumber() {
        return mVersionNumber;
    }
       
	public HashSet<String> getRequiredFields() {
	    HashSet<String> requiredFields = null;
	    
	    return requiredFields;
	}

	@Override
	public ArrayList<String> getFieldNames() {
	    ArrayList<String> fieldNames = new ArrayList<String>();
        
        fieldNames.add("mPartitionNumber");
        fieldNames.add("mLanguageId");
        fieldNames.add("mVersionNumber");
        
		return fieldNames;
	}
    
    @Override
    public byte[] toByteArray() {
        // Three fields of two bytes each; adding a field without raising this size makes the extra
        // putShort throw BufferOverflowException.
        final int COMMAND_PAYLOAD_BYTE_SIZE = 6;
        
        // Allocate bytes for values
        ByteBuffer command = ByteBuffer.allocate(COMMAND_PAYLOAD_BYTE_SIZE);
        
        // Put content to the buffer now        
        command.putShort(mPartitionNumber.shortValue());
        // ByteBuffer writes big-endian by default, and shortValue keeps only the low 16 bits, so a
        // language id of 70000 goes out as 4464 (0x1170); the write order of partition, language,
        // version matches getFieldNames.
        command.putShort(mLanguageId.shortValue());
        command.putShort(mVersionNumber.shortValue());
        
        // Entire message is composed now. Framing message
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, command.array(), mRoute);        
    }

}

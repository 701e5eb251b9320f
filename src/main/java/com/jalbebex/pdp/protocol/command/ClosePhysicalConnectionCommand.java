package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Command to disconnect a link after a time out value
 */
public class ClosePhysicalConnectionCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ClosePhysicalConnectionCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CLOSE_PHYSICAL_CONNECTION;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * The time to be given for pending commands to be performed before closing 
     * the link in milliseconds
     */
    private Integer mMilliseconds;

    /**
     * Set The time to be given for pending commands to be performed before closing the link in milliseconds
     */
    public ClosePhysicalConnectionCommand setMilliseconds(Integer iMilliseconds) {
        this.mMilliseconds = iMilliseconds;
        return this;
    }

    /**  @return the Milliseconds  */
    public Integer getMilliseconds() {
        return mMilliseconds;
    }

    /**
     * Always returns null: the set is never filled, so the empty set is reported as null.
     */
    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mMilliseconds");
        return listFieldNames;
    }

    /**
     * The payload is two bytes, big-endian, since ByteBuffer writes that order by default.
     * Milliseconds must be set before this is called, or unboxing throws NullPointerException.
     */
    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size needed to hold a short
        arraySize += 2;
        
        // shortValue keeps only the low 16 bits, so 1000 is sent as 0x03 0xE8 and 70000 wraps to
        // 4464.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
        // add in value of type unsigned16 to byte buffer
        dataBuffer.putShort(this.mMilliseconds.shortValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
}

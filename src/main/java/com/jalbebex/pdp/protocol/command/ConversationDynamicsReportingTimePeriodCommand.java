/*
 * Builds a perform-command message that carries a 16-bit time period for conversation dynamics
 * reporting. setTimePeriod stores the value, and toByteArray writes it as two bytes. That payload
 * goes with the message id, the type and the inherited route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ConversationDynamicsReportingTimePeriodCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ConversationDynamicsReportingTimePeriodCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    private Integer mTimePeriod; 

    public ConversationDynamicsReportingTimePeriodCommand setTimePeriod(Integer iTimePeriod) {
        this.mTimePeriod = iTimePeriod;
        return this;
    }

    /**  @return the TimePeriod  */
    public Integer getTimePeriod() {
        return mTimePeriod;
    }

    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();  
// Nothing is added to the set, so null is always returned.
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mTimePeriod");
        return listFieldNames;
    }

    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;

        // Add the size needed to hold a unsigned16
        arraySize += 2;
        
        // ByteBuffer is big-endian by default, so a period of 1000 (0x03E8) is written as byte
        // 0x03 and then byte 0xE8.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);

        // add in value of type unsigned16 to byte buffer
        dataBuffer.putShort(this.mTimePeriod.shortValue());
        
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
}

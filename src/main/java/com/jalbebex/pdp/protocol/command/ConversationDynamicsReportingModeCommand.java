/*
 * Builds a perform-command message that carries a single enable flag for conversation dynamics
 * reporting. MessageUtility.booleanToByte turns the flag stored by setEnable into one byte. That
 * byte forms a one-byte payload, which is passed with the message id, the type and the inherited
 * route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ConversationDynamicsReportingModeCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ConversationDynamicsReportingModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CONVERSATION_DYNAMICS_REPORTING_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    private Boolean mEnable; 

    /**
     * Returns this so calls can be chained; toByteArray encodes whatever is stored here, so set it
     * before serializing.
     */
    public ConversationDynamicsReportingModeCommand setEnable(Boolean iEnable) {
        this.mEnable = iEnable;
        return this;
    }

    /**  @return the Enable  */
    public Boolean getEnable() {
        return mEnable;
    }

    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
// Always null, because the set is created empty and never filled.
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        listFieldNames.add("mEnable");
        return listFieldNames;
    }

    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        
        // Add the size needed to hold a boolean/byte
        arraySize += 1;
        
        // The buffer is sized to exactly the one byte written, so the payload array has no
        // padding.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);
        // add in boolean as single byte to request
        dataBuffer.put(MessageUtility.booleanToByte(this.mEnable));

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
}

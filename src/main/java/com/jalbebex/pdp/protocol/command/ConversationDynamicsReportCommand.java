/*
 * Builds a perform-command message with no parameters under the conversation dynamics report id.
 * The payload is empty, so only the message id, the type and the inherited route reach
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ConversationDynamicsReportCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ConversationDynamicsReportCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CONVERSATION_DYNAMICS_REPORT;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
// The set starts empty and nothing adds to it, so the result is always null.
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        return listFieldNames;
    }

    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        // array() returns a zero-length array here, so the message carries no payload bytes.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
}

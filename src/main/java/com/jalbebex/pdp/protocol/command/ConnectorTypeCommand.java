/*
 * Builds a perform-command message with no parameters. toByteArray wraps a zero-length payload and
 * passes it, with the message id, the type and the inherited route, to
 * MessageUtility.prepareMessage, so only the id and the route set the message apart.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ConnectorTypeCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ConnectorTypeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.CONNECTOR_TYPE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        HashSet<String> requiredList = new HashSet<String>();
return requiredList.size() == 0 ? null : requiredList;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> listFieldNames = new ArrayList<String>();
        // No names are listed because the command stores no parameters of its own.
        return listFieldNames;
    }

    @Override
    public byte[] toByteArray() {
        
        int arraySize = 0;
        // A buffer with zero capacity yields an empty byte array, not null.
        ByteBuffer dataBuffer = ByteBuffer.allocate(arraySize);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, 
                dataBuffer.array(), mRoute);
    }
}

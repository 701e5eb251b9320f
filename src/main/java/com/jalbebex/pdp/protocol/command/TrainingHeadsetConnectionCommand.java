/*
 * Builds a perform-command message with no parameters. The class holds no fields and getFieldNames
 * returns an empty list; toByteArray hands a zero-length payload to MessageUtility.prepareMessage,
 * so the result depends only on this command's id, its type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class TrainingHeadsetConnectionCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = TrainingHeadsetConnectionCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TRAINING_HEADSET_CONNECTION;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;


    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    /**
     * Returns null rather than an empty set, as several sibling commands do.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();

        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;

        // A zero-capacity buffer still yields a non-null, empty array for prepareMessage.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

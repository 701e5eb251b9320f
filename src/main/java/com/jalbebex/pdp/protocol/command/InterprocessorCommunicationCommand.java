/*
 * Carries an opaque byte array in a perform-command message. toByteArray writes the array set
 * through the chained setter as a big-endian two-byte length followed by its bytes. It passes that
 * payload, with the fixed message id, the message type and the inherited route, to
 * MessageUtility.prepareMessage. The array is held by reference, so changes the caller makes after
 * setting it show up in the next serialization.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class InterprocessorCommunicationCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = InterprocessorCommunicationCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.INTERPROCESSOR_COMMUNICATION;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private byte[] mInterprocessorCommunication;


    // ------------------------------------------------------------------------
    // Class Methods
    // ------------------------------------------------------------------------

    @Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    // ------------------------------------------------------------------------
    // Constructors
    // ------------------------------------------------------------------------

    public InterprocessorCommunicationCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public InterprocessorCommunicationCommand setInterprocessorCommunication (byte[] interprocessorCommunication ){	
        mInterprocessorCommunication = interprocessorCommunication;			
        return this;	
    }

    public byte[] getInterprocessorCommunication () {
        return mInterprocessorCommunication;
    }

    /**
     * Returns null instead of a set, so no field is reported as required.
     */
    public HashSet<String> getRequiredFields(){
    		return null;
    }

    @Override
    public ArrayList<String> getFieldNames(){
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("mInterprocessorCommunication");

		return fieldNames;
    }
    
    @Override
    public byte[] toByteArray(){
        int messageSize = 0;

        // Two bytes of length plus the data. The array must be set, or this line throws
        // NullPointerException. An empty array still yields the two-byte payload 00 00.
        messageSize += 2 + mInterprocessorCommunication.length;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // The length goes out big-endian; for example, {1, 2, 3} gives payload 00 03 01 02 03.
        bb.putShort((short) mInterprocessorCommunication.length);
        // The int loop variable is widened from each byte and cast back, so the bytes are copied
        // unchanged.
        for (int value : mInterprocessorCommunication) {
            bb.put((byte) value);
        }

        // The length-prefixed block is the entire payload passed on with the message id, type and
        // route.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}

/*
 * Builds the one-byte payload of a perform-command message that carries a single Boolean flag,
 * stored through a chained setter. toByteArray converts the flag with MessageUtility.booleanToByte
 * and puts it in a one-byte buffer. It passes that buffer, with the fixed message id, the message
 * type and the inherited route, to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class IntellistandAutoAnswerModeCommand extends Command{

    // ------------------------------------------------------------------------
    // Constants
    // ------------------------------------------------------------------------

    private static final long serialVersionUID = 1L;
    public static final String TAG = IntellistandAutoAnswerModeCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.INTELLISTAND_AUTO_ANSWER_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Boolean mIntellistand;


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

    public IntellistandAutoAnswerModeCommand() {
        super();
    }
    

    // ------------------------------------------------------------------------
    // Instance Methods
    // ------------------------------------------------------------------------

    public IntellistandAutoAnswerModeCommand setIntellistand (Boolean intellistand ){	
        // The flag is stored as given; it is read only by toByteArray.
        mIntellistand = intellistand;			
        return this;	
    }

    public Boolean getIntellistand () {
        return mIntellistand;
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

        fieldNames.add("mIntellistand");

		return fieldNames;
    }
    
    @Override
    public byte[] toByteArray(){
        int messageSize = 0;

        // The size is fixed at one byte, so no length prefix is written.
        messageSize += 1;

        ByteBuffer bb = ByteBuffer.allocate(messageSize);
        // How true, false or an unset flag turn into a byte is left to
        // MessageUtility.booleanToByte.
        bb.put(MessageUtility.booleanToByte(mIntellistand));

        // The one-byte array is the whole payload handed on with the message id, type and route.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(),mRoute);
    }
}

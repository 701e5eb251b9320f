/*
 * Builds a request carrying one mute flag. setState stores it, and toByteArray turns it into a
 * single payload byte with MessageUtility.booleanToByte. MessageUtility.prepareMessage then adds
 * the message id, type and route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible for Microphone Mute State Command to "Set Mute" on a base
 *
 */
public class MicrophoneMuteStateCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = MicrophoneMuteStateCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MICROPHONE_MUTE_STATE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    /**
     * Boxed Boolean, so it stays null until setState is called; toByteArray passes it to
     * booleanToByte as it is.
     */
    private Boolean mState;

    public MicrophoneMuteStateCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set 0 = Mic Un-muted, 1 = Mic Muted
    * * @param Boolean state
    */
    public MicrophoneMuteStateCommand setState(Boolean state)
    {
        mState = state;
        return this;
    }

    /**
    * Get 0 = Mic Un-muted, 1 = Mic Muted
    */
    public Boolean getState()
    {
        return mState;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        // The one name matches the one byte written in toByteArray.
        fieldNames.add("mState");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        // One byte is the whole payload; nothing else follows the flag.
        final int PAYLOAD_SIZE = 1;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        buffer.put(MessageUtility.booleanToByte(mState));

        // mRoute comes from the Command superclass and is passed along unchanged.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}

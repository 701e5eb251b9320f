package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible for Lync Dialtone On Call Press Mode Command
 *
 */
public class LyncDialtoneOnCallPressModeCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = LyncDialtoneOnCallPressModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.LYNC_DIALTONE_ON_CALL_PRESS_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    /**
     * Null until setEnable is called; toByteArray converts it without a null check, so it must be
     * set before the message is built.
     */
    private Boolean mEnable;

    public LyncDialtoneOnCallPressModeCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set the Enable or disable Lync dial tone in this field..
    * * @param Boolean enable
    */
    public LyncDialtoneOnCallPressModeCommand setEnable(Boolean enable)
    {
        mEnable = enable;
        return this;
    }

    /**
    * Get the Enable or disable Lync dial tone in this field..
    */
    public Boolean getEnable()
    {
        return mEnable;
    }

    /**
     * Returns null rather than an empty set, so callers must handle null.
     */
    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("mEnable");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        // The payload is exactly one byte: the enable flag as converted by
        // MessageUtility.booleanToByte.
        final int PAYLOAD_SIZE = 1;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        buffer.put(MessageUtility.booleanToByte(mEnable));

        // This is the same MESSAGE_ID constant that getPDPMessageId returns, so the two always
        // agree.
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}

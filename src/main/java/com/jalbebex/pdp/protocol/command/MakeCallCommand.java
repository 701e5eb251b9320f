/*
 * Builds a dial request. setDigits stores the number, and toByteArray encodes it as a 2-byte
 * character count followed by the UCS-2 text. That payload then goes to
 * MessageUtility.prepareMessage with the message id, type and route.
 */
package com.jalbebex.pdp.protocol.command;

import android.util.Log;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible for command to make a call
 *
 */
public class MakeCallCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = MakeCallCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MAKE_CALL;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    private String mDigits;

    public MakeCallCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set phone digits to be dialed
    * * @param String digits
    */
    public MakeCallCommand setDigits(String digits)
    {
        mDigits = digits;
        return this;
    }

    /**
    * Get phone digits to be dialed
    */
    public String getDigits()
    {
        return mDigits;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        fieldNames.add("mDigits");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        final int PAYLOAD_SIZE = 0;
        // Space is the count prefix plus two bytes per character plus two more; for "123" that is
        // (3 + 1) * 2 + 2 = 10 bytes. Bytes the encoded text does not fill stay zero, because
        // buffer.array() returns the whole array. mDigits must be set, or length() throws.
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE + (((mDigits.length() + 1) * 2) + 2));


        // Writes the count of characters, not bytes, high byte first in ByteBuffer's default
        // big-endian order, so 3 digits give 0x00 0x03.
        buffer.putShort((short)mDigits.length());

        try
        {
            buffer.put(mDigits.getBytes("UCS-2"));
        }
        catch(UnsupportedEncodingException unsupportedEx)
        {
            // If the charset is unavailable, the error is only logged and the message is still
            // built, with a zero-filled text area after the count.
            Log.e(TAG, "", unsupportedEx);
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}

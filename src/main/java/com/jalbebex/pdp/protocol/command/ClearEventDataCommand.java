/*
 * Builds the clear-event-data request from one date-time string. toByteArray writes the string's
 * character count as a 16-bit big-endian prefix, followed by the string encoded with the charset
 * name UCS-2. It then hands the payload to MessageUtility.prepareMessage.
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

public class ClearEventDataCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ClearEventDataCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.CLEAR_EVENT_DATA;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private String mDateTime;


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    

    /**
     * ClearEventDataCommand fields:
     * <ul>
     * <li>String DateTime
     * </ul>
     */

    /**
     * DateTime
     */
    public ClearEventDataCommand setDateTime(String value) {
        mDateTime = value;
        return this;
    }

    public String getDateTime() {
        return mDateTime;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mDateTime");

        return list;
    }

    @Override
    public byte[] toByteArray() {

/* STRING & Fixed array */
        ByteBuffer buffer = ByteBuffer.allocate((0 + (2 + (mDateTime.length() + 1) * 2)));
        // The prefix is the character count, not the encoded byte count; for "ABC" the buffer is 2
        // + (3+1)*2 = 10 bytes and the prefix is 3.
        buffer.putShort((short)mDateTime.length());
        try {
            // If the charset is not available, the exception is only logged and the text bytes
            // stay zero while the prefix is still sent. Encoded text longer than the (length+1)*2
            // bytes reserved makes put throw BufferOverflowException.
            buffer.put(mDateTime.getBytes("UCS-2"));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "", e);
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
    
}

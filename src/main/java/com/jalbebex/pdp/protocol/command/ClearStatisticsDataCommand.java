/*
 * Builds the clear-statistics-data request from a date-time string. toByteArray writes a 16-bit
 * big-endian character count and then the text encoded under the charset name UCS-2. The result
 * goes, with the message ID, command type and inherited route, to MessageUtility.prepareMessage.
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

public class ClearStatisticsDataCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = ClearStatisticsDataCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.CLEAR_STATISTICS_DATA_;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    /**
     * The field must be set before toByteArray, which calls length() on it.
     */
    private String mDateTime;


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    

    /**
     * ClearStatisticsDataCommand fields:
     * <ul>
     * <li>String DateTime
     * </ul>
     */

    /**
     * DateTime
     */
    public ClearStatisticsDataCommand setDateTime(String value) {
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

/* STRING & Fixed Array */
        ByteBuffer buffer = ByteBuffer.allocate((0 + (2 + (mDateTime.length() + 1) * 2)));
        // The prefix counts characters, not bytes; "12:00" gives a prefix of 5 in a buffer of 2 +
        // (5+1)*2 = 14 bytes.
        buffer.putShort((short)mDateTime.length());
        try {
            // On an unavailable charset the exception is just logged, so the text area stays
            // zeroed. Encoded output larger than the reserved space makes put throw
            // BufferOverflowException.
            buffer.put(mDateTime.getBytes("UCS-2"));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "", e);
        }

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
    
}

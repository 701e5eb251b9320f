/*
 * Builds a perform-command message carrying two strings, each as a two-byte length followed by the
 * text encoded under the "UCS-2" charset name. toByteArray sizes the buffer from both lengths and
 * writes the first string in full before the second. It then passes the payload with the id, type
 * and route to MessageUtility.prepareMessage. An unsupported-encoding failure is only logged, so
 * the message is still built.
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

public class TwoStringsCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = TwoStringsCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TWO_STRINGS;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Must be non-null before toByteArray runs, since that method reads its length; the same holds
     * for mSecondValue.
     */
    private String mFirstValue;

    private String mSecondValue;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TwoStringsCommand setFirstValue(String firstValue) {
        mFirstValue = firstValue;
        return this;
    }

    public String getFirstValue() {
        return mFirstValue;
    }

    public TwoStringsCommand setSecondValue(String secondValue) {
        mSecondValue = secondValue;
        return this;
    }

    public String getSecondValue() {
        return mSecondValue;
    }



    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("mFirstValue");
        result.add("mSecondValue");

        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;
        // Each string reserves its two-byte prefix, two bytes per character and two bytes more:
        // "ab" takes 2 + 2*3 = 8 bytes and "xyz" takes 2 + 2*4 = 10, so the buffer holds 18.
        size += (2 + 2* (mFirstValue.length() + 1));  // mFirstValue
        size += (2 + 2* (mSecondValue.length() + 1));  // mSecondValue

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // The prefix is the character count from length(), not the encoded byte count; the cast
        // keeps its low 16 bits.
        byteBuffer.putShort((short)mFirstValue.length());
                                try
                                {
                                    byteBuffer.put(mFirstValue.getBytes("UCS-2"));
                                }
                                catch (UnsupportedEncodingException e)
                                {
                                    // Logging instead of rethrowing lets serialization go on to
                                    // the second string; the bytes reserved here stay zero, as
                                    // allocate left them.
                                    Log.e(TAG, "", e);
                                }
        byteBuffer.putShort((short)mSecondValue.length());
                                try
                                {
                                    byteBuffer.put(mSecondValue.getBytes("UCS-2"));
                                }
                                catch (UnsupportedEncodingException e)
                                {
                                    Log.e(TAG, "", e);
                                }
        // array() returns the whole backing array, so any reserved bytes that were not written are
        // sent as zeros.
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

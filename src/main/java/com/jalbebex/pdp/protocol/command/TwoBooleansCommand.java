/*
 * Builds a perform-command message with two flags. toByteArray converts each flag with
 * MessageUtility.booleanToByte, writes the first and then the second into a two-byte payload, and
 * passes it with the command id, type and inherited route to MessageUtility.prepareMessage. The
 * names returned by getFieldNames follow the same order.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class TwoBooleansCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = TwoBooleansCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TWO_BOOLEANS;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Written at payload offset 0.
     */
    private Boolean mFirstValue;

    /**
     * Written at payload offset 1, directly after the first flag.
     */
    private Boolean mSecondValue;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TwoBooleansCommand setFirstValue(Boolean firstValue) {
        mFirstValue = firstValue;
        return this;
    }

    public Boolean getFirstValue() {
        return mFirstValue;
    }

    public TwoBooleansCommand setSecondValue(Boolean secondValue) {
        mSecondValue = secondValue;
        return this;
    }

    public Boolean getSecondValue() {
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
        size += 1;  // mFirstValue
        size += 1;  // mSecondValue

        // Each flag takes exactly one byte, so the payload is always two bytes long whatever the
        // values; the byte for each state comes from booleanToByte.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.put(MessageUtility.booleanToByte(mFirstValue));
        byteBuffer.put(MessageUtility.booleanToByte(mSecondValue));
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

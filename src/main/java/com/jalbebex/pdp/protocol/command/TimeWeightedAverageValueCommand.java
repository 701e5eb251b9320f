/*
 * Builds a perform-command message with a one-byte selector whose codes are listed by the nested
 * Twa enum. setTwa stores a plain Integer, so callers pass getValue(); toByteArray writes it as
 * the single payload byte and gives it, with the id, type and route, to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class TimeWeightedAverageValueCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = TimeWeightedAverageValueCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TIME_WEIGHTED_AVERAGE_VALUE;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Codes here start at 0 with TwaOff, so a zero byte selects that entry; Twa80dB.getValue() is
     * 2 and is sent as 0x02.
     */
    public enum Twa {

        TwaOff(0),
        Twa85dB(1),
        Twa80dB(2),
        ;

        int value;

        private Twa(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Null until setTwa is called; toByteArray unboxes it and would fail on null, so set it before
     * serializing.
     */
    private Integer mTwa;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TimeWeightedAverageValueCommand setTwa(Integer twa) {
        mTwa = twa;
        return this;
    }

    public Integer getTwa() {
        return mTwa;
    }


    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("mTwa");
        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;
        size += 1;  // mTwa

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // Only the low eight bits survive byteValue, so values outside the enum codes are sent
        // truncated rather than rejected.
        byteBuffer.put(mTwa.byteValue());
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

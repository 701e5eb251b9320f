/*
 * Builds a perform-command message with a one-byte period selector. The nested Twa enum lists the
 * codes, but setTwa takes a plain Integer, so callers pass getValue(). toByteArray writes that
 * value as the only payload byte and passes it, with the id, type and route, to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class TimeWeightedAveragePeriodCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = TimeWeightedAveragePeriodCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TIME_WEIGHTED_AVERAGE_PERIOD;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Codes start at 1, not 0; for example, TwaPeriod6hours.getValue() is 3, which toByteArray
     * sends as the byte 0x03.
     */
    public enum Twa {

        TwaPeriod2hours(1),
        TwaPeriod4hours(2),
        TwaPeriod6hours(3),
        TwaPeriod8hours(4),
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
     * Null until setTwa runs, and toByteArray unboxes it, so it must be set before serializing;
     * any Integer is accepted, not only the enum codes.
     */
    private Integer mTwa;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TimeWeightedAveragePeriodCommand setTwa(Integer twa) {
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
        // byteValue keeps the low eight bits, so 258 would be sent as 2.
        byteBuffer.put(mTwa.byteValue());
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

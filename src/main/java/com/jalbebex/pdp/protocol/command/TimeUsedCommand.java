/*
 * Builds the perform-command message that carries one total-time value. Callers set the value with
 * the chained setter; toByteArray then packs it into a two-byte payload and hands it to
 * MessageUtility.prepareMessage with this command's id, its type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class TimeUsedCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = TimeUsedCommand.class.getSimpleName();

    /**
     * Its id is what getPDPMessageId returns, and toByteArray passes it to prepareMessage together
     * with MESSAGE_TYPE.
     */
    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TIME_USED;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Boxed, so it stays null until setTotalTime runs; toByteArray unboxes it, so it must be set
     * first.
     */
    private Integer mTotalTime;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TimeUsedCommand setTotalTime(Integer totalTime) {
        mTotalTime = totalTime;
        return this;
    }

    public Integer getTotalTime() {
        return mTotalTime;
    }


    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("mTotalTime");
        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;
        size += 2;  // mTotalTime

        // ByteBuffer writes big-endian by default, so 300 goes out as 0x01 0x2C; shortValue keeps
        // only the low 16 bits, so 70000 goes out as 4464.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.putShort(mTotalTime.shortValue());
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

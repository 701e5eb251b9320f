/*
 * Sends a duration as a one-byte payload. setDuration stores a boxed Integer and returns this.
 * toByteArray narrows the value to a byte and passes it to MessageUtility.prepareMessage with
 * MESSAGE_ID, MESSAGE_TYPE and the inherited mRoute. The duration must be set first, since
 * byteValue on a null field throws NullPointerException.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ANCSmartTimerDurationCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ANCSmartTimerDurationCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.ANC_SMART_TIMER_DURATION;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private Integer mDuration;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ANCSmartTimerDurationCommand setDuration(Integer duration) {
        this.mDuration = duration;
        return this;
    }

    public Integer getDuration() {
        return this.mDuration;
    }

    public HashSet<String> getRequiredFields() {
        // Returns null rather than a set, so callers must handle null.
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mDuration");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int size = 1;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // byteValue keeps the low 8 bits. Values 0 to 255 keep their bit pattern, but 256 would be
        // written as 00.
        byteBuffer.put(mDuration.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}

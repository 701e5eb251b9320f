package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
CallerAnnouncementMode    Set caller announcement mode to control caller announcement operation.
@inputs:
value: (8bit) <br>
   DoNotAnnounceCallers 0x00 Do not announce callers. Disable caller announcement operation.<br>
   AnnounceAllCallers  0xFF Announce all callers. Enable caller announcement operation.<br>
*/

public class CallerAnnouncementModeCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = CallerAnnouncementModeCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.CALLER_ANNOUNCEMENT_MODE;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    private Integer mValue;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * CallerAnnouncementModeCommand fields:
     * <ul>
     * <li>int Value
     * </ul>
     */
    public enum Value {
       DoNotAnnounceCallers (0x00),
       AnnounceAllCallers (0xFF);

        private Value(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        int value;
    };

    /**
     * Value field
     */
    public CallerAnnouncementModeCommand setValue(Integer value) {
        mValue = value;
        return this;
    }

    public Integer getValue() {
        return mValue;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("mValue");
        return list;
    }

    @Override
    public byte[] toByteArray() {

        ByteBuffer buffer = ByteBuffer.allocate((1));
        // byteValue narrows to the low 8 bits, so AnnounceAllCallers (0xFF = 255) becomes byte -1
        // but keeps the bit pattern 0xFF on the wire. A null mValue throws NullPointerException
        // here.
        buffer.put(mValue.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}

/*
 * Builds a perform-command message that carries a single 16-bit value. setValue stores it, and
 * toByteArray writes its low 16 bits big-endian into a 2-byte payload.
 * MessageUtility.prepareMessage combines that payload with the message id, type and inherited
 * mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class FlashCallCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    /**
     * Null until setValue runs; toByteArray throws NullPointerException on shortValue if it is
     * still null.
     */
    private Integer   mValue;

    public static final String TAG = FlashCallCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FLASH_CALL;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Returns this for chaining, e.g. new FlashCallCommand().setValue(1).toByteArray().
     */
    public FlashCallCommand setValue(Integer Value) {
        this.mValue = Value;
        return this;
    }

    public Integer getValue() {
        return this.mValue;
    }


    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#getFieldNames()
     */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mValue");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        int contentSize = 0;
        // Two bytes for the one short-sized field.
        contentSize += 2;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        // shortValue truncates, so 65537 is sent as 00 01.
        byteBuff.putShort(this.mValue.shortValue());

        byte[] payloadByteArray = MessageUtility.prepareMessage(FlashCallCommand.MESSAGE_ID, FlashCallCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}

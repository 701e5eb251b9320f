/*
 * Builds a command message carrying a single enable flag. setEnable stores the flag, and
 * toByteArray converts it through MessageUtility.booleanToByte into a one-byte payload.
 * prepareMessage then combines that payload with the message id, the perform-command type and the
 * inherited mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class EnableICUOverSPPCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    /**
     * Stays null until setEnable runs; how a null converts is up to booleanToByte.
     */
    private Boolean   mEnable;

    public static final String TAG = EnableICUOverSPPCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.ENABLE_ICU_OVER_SPP;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public EnableICUOverSPPCommand setEnable(Boolean Enable) {
        this.mEnable = Enable;
        return this;
    }

    public Boolean getEnable() {
        return this.mEnable;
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
        // A fresh list on each call, holding only the one field name that toByteArray serializes.
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mEnable");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        // One byte for the flag gives a one-byte buffer whose backing array becomes the payload.
        int contentSize = 0;
        contentSize += 1;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        byteBuff.put(MessageUtility.booleanToByte(this.mEnable));

        byte[] payloadByteArray = MessageUtility.prepareMessage(EnableICUOverSPPCommand.MESSAGE_ID, EnableICUOverSPPCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}

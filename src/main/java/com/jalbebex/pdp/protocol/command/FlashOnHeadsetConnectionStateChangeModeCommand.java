/*
 * Builds a perform-command message that turns one flash mode on or off; its whole payload is one
 * byte from the enable flag. setEnable stores the Boolean, and toByteArray converts it with
 * MessageUtility.booleanToByte. prepareMessage then adds the message id, type and inherited
 * mRoute.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class FlashOnHeadsetConnectionStateChangeModeCommand extends Command {
    private static final long serialVersionUID = 0x1L;

    /**
     * Boxed and initially null; the byte chosen for each state comes from booleanToByte.
     */
    private Boolean   mEnable;

    public static final String TAG = FlashOnHeadsetConnectionStateChangeModeCommand.class.getSimpleName();

    public static final CommandEnum MESSAGE_ID = CommandEnum.FLASH_ON_HEADSET_CONNECTION_STATE_CHANGE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public FlashOnHeadsetConnectionStateChangeModeCommand setEnable(Boolean Enable) {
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
        // Lists only the single field that toByteArray writes.
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mEnable");
        return fieldList;
    }

    /* (non-Javadoc)
     * @see com.jalbebex.pdp.protocol.Command#toByteArray()
     */
    @Override
    public byte[] toByteArray() {
        int contentSize = 0;
        // One byte, so the buffer's backing array is exactly the flag.
        contentSize += 1;  // primitive

        ByteBuffer byteBuff = ByteBuffer.allocate(contentSize);

        byteBuff.put(MessageUtility.booleanToByte(this.mEnable));

        // The returned array is whatever prepareMessage builds around this one-byte payload.
        byte[] payloadByteArray = MessageUtility.prepareMessage(FlashOnHeadsetConnectionStateChangeModeCommand.MESSAGE_ID, FlashOnHeadsetConnectionStateChangeModeCommand.MESSAGE_TYPE, byteBuff.array(), mRoute);
        return payloadByteArray;
    }
}

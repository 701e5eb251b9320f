/*
 * Builds a perform-command message holding a single on/off state byte, with the state set through
 * a chained setter. toByteArray converts the state with MessageUtility.booleanToByte, and
 * MessageUtility.prepareMessage wraps the payload with the message id, type and inherited route.
 * The class also publishes the setting and event ids tied to this command.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Command: This is a command message for WearingSensorMode with a size of 1 bytes.
 */
public class WearingSensorModeCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG = WearingSensorModeCommand.class.getSimpleName();

    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    public static final CommandEnum MESSAGE_ID = CommandEnum.WEARING_SENSOR_MODE;

    /** The associated setting ID of WEARING_SENSOR_MODE */
    public static final int ASSOCIATED_SETTING_ID = 532;

    /** The associated event ID of WEARING_SENSOR_MODE */
    public static final int ASSOCIATED_EVENT_ID = 534;

    private Boolean mState;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public WearingSensorModeCommand setState(Boolean state) {
        mState = state;
        return this;
    }

    public Boolean getState() {
        return mState;
    }

    public HashSet<String> getRequiredFields() {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
          fields.add("mState");
        return fields;
    }

    /** {@inheritDoc} */
    @Override
    public byte[] toByteArray() {
        int size = 1;
        ByteBuffer buffer = ByteBuffer.allocate(size);
          // The payload is exactly one byte. mState starts out null, so setState should be called
          // before this conversion runs.
          buffer.put(MessageUtility.booleanToByte(mState));
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
}

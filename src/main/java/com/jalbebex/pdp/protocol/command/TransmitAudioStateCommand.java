/*
 * Builds a perform-command message that carries one on/off state. setState stores a Boolean;
 * toByteArray converts it with MessageUtility.booleanToByte into the single payload byte, then
 * passes it with the id, type and route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class TransmitAudioStateCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = TransmitAudioStateCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TRANSMIT_AUDIO_STATE;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Null until setState is called; toByteArray passes it straight to booleanToByte with no
     * default.
     */
    private Boolean mState;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public TransmitAudioStateCommand setState(Boolean state) {
        mState = state;
        return this;
    }

    public Boolean getState() {
        return mState;
    }


    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("mState");
        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;
        size += 1;  // mState

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // The payload is exactly one byte, and MessageUtility.booleanToByte decides which byte
        // stands for each state.
        byteBuffer.put(MessageUtility.booleanToByte(mState));
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }



}

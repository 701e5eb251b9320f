/*
 * Sends one action code as a single-byte payload. setAction stores a boxed Integer and returns
 * this, and the nested Action enum names the codes 0 to 2. toByteArray writes the code as one byte
 * and passes it to MessageUtility.prepareMessage with MESSAGE_ID, MESSAGE_TYPE and the inherited
 * mRoute. The action must be set before serializing, since a null field throws
 * NullPointerException on unboxing.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ActiveCallAudioOnDoffModeCommand extends Command{
    private static final long serialVersionUID = 1L;
    public static final String TAG = ActiveCallAudioOnDoffModeCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private Integer mAction;

    /**
     * setAction takes the raw Integer, not this enum, so callers pass, for example,
     * Action.MuteMic.getValue(), which is 2.
     */
    public enum Action {
        DoNothing(0),
        TransferAudioToMobile(1),
        MuteMic(2);
        int value;
        private Action(int value) {
            this.value = value;
        }
        public int getValue() {
            return this.value;
        }
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ActiveCallAudioOnDoffModeCommand setAction(Integer action) {
        this.mAction = action;
        return this;
    }

    public Integer getAction() {
        return this.mAction;
    }

    public HashSet<String> getRequiredFields() {
        // Returns null rather than a set, so callers must handle null.
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mAction");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int size = 1;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        // Only the low 8 bits are written, so TransferAudioToMobile (1) goes out as 01.
        byteBuffer.put(mAction.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}

/*
 * Builds a perform-command message carrying an interface type and a tone level, one byte each.
 * Unlike its siblings, it fills a required-field set in the constructor, and that set names only
 * mInterfaceType. toByteArray writes the interface type, then the tone level, and passes the
 * two-byte payload with the id, type and route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class ToneControlCommand extends Command {

    private static final long serialVersionUID = 1L;

    public static final String TAG                  = ToneControlCommand.class.getSimpleName();

    public static final CommandEnum  MESSAGE_ID     = CommandEnum.TONE_CONTROL;
    public static final MessageType MESSAGE_TYPE    = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Codes run from 0 to 6, from most bass to most treble, with ToneLevelNoBoost at 3 in the
     * middle; ToneLevelMidTreble.getValue() is 5.
     */
    public enum ToneLevel {

        ToneLevelMaxBass(0),
        ToneLevelMidBass(1),
        ToneLevelMinBass(2),
        ToneLevelNoBoost(3),
        ToneLevelMinTreble(4),
        ToneLevelMidTreble(5),
        ToneLevelMaxTreble(6),
        ;

        int value;

        private ToneLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }
    }

    private Integer mInterfaceType;
    private Integer mToneLevel;

    /**
     * Built once per instance in the constructor and handed out as the same set by
     * getRequiredFields.
     */
    private HashSet<String> mRequiredFields;

    public ToneControlCommand() {
        mRequiredFields = new HashSet<String>();

        // Only the interface type is listed, yet toByteArray unboxes both fields, so each must be
        // non-null when it runs.
        mRequiredFields.add("mInterfaceType");
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ToneControlCommand setInterfaceType(Integer interfaceType) {
        mInterfaceType = interfaceType;
        return this;
    }

    public Integer getInterfaceType() {
        return mInterfaceType;
    }

    public ToneControlCommand setToneLevel(Integer toneLevel) {
        mToneLevel = toneLevel;
        return this;
    }

    public Integer getToneLevel() {
        return mToneLevel;
    }


    /**
     * Private here, and it returns the constructor-filled set rather than null.
     */
    private HashSet<String> getRequiredFields() {
        return mRequiredFields;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> result = new ArrayList<String>();
        result.add("mInterfaceType");
        result.add("mToneLevel");
        return result;
    }


    public byte[] toByteArray() {
        byte[] result = null;

        int size = 0;
        size += 1;  // mInterfaceType
        size += 1;  // mToneLevel

        // Payload order is interface type, then tone level: interface type 2 with ToneLevelNoBoost
        // gives the bytes 0x02 0x03.
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        byteBuffer.put(mInterfaceType.byteValue());
        byteBuffer.put(mToneLevel.byteValue());
        result = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);

        return result;
    }


}

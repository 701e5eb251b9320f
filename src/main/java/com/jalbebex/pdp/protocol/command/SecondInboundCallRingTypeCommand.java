package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Indicate the ring type for second inbound call in the multiple incoming call
 * scenario.
 */
public class SecondInboundCallRingTypeCommand extends Command
{
    /**
     * This enum specifies how the device should ring for the arrival of the
     * second inbound call in the multiple incoming call scenario
     */
    public enum RingType {
        /** Do not ring for the second in-bound call. 不响铃*/
        RingTypeNone(0x00),
        /** Ring once when the second inbound call happens. */
        RingTypeOnce(0x01),
        /** Ring continuously until all the in-bound calls expire. */
        RingTypeContinuous(0x02);

        /**
         * This is the code written on the wire by toByteArray.
         */
        int value;

        RingType(int val) {
            this.value = val;
        }

        public int getValue() {
            return value;
        }
    }

    private static final long serialVersionUID = 1L;
    /**
     * associated event identifier
     */
    public static final int ASSOCIATED_EVENT_ID = 0x0404;
    /**
     * associated setting identifier
     */
    public static final int ASSOCIATED_SETTING_ID = 0x0406;

    /** TAG used for debugging */
    static public final String TAG = SecondInboundCallRingTypeCommand.class.getSimpleName();

    /** Message ID */
    public static final CommandEnum MESSAGE_ID = CommandEnum.SECOND_INBOUND_CALL_RING_TYPE;
    /** Message type */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /** Ring type */
    private Integer mRingType;

    /** Constructor */
    public SecondInboundCallRingTypeCommand() {
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * This function sets the mRingType field.
     * 
     * @param ringType is chosen from the enum
     *            SecondInboundCallRingTypeCommand.RingType.
     * @return returns a reference to this object so that method calls can be
     *         chained together.
     */
    public SecondInboundCallRingTypeCommand setRingType(Integer ringType) {
        // Pass RingType.getValue(), not the enum constant. Values 0 to 2 fit in one byte
        // unchanged.
        this.mRingType = ringType;
        return this;
    }

    /**
     * This function gets the mRingType field.
     * 
     * @return returns the ring type.
     */
    public Integer getRingType() {
        return mRingType;
    }

    /**
     * Returns null, but the constructor sets no default and toByteArray unboxes mRingType, so it
     * must be set before serializing.
     */
    public HashSet<String> getRequiredFields() {
        /*
         * Ring Type Command has no required fields because it has
         * reasonable default values
         */
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        /* Second Inbound Call Ring Type Command has one field */
        fields.add("mRingType");
        return fields;
    }

    @Override
    public byte[] toByteArray() {

        // The payload is a single byte. For example, RingTypeContinuous (getValue() 2) is sent as
        // 0x02.
        int totalLength = 1;
        ByteBuffer commandBytes = ByteBuffer.allocate(totalLength);
        commandBytes.put(mRingType.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, commandBytes.array(), mRoute);
    }

}

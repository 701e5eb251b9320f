/*
 * Serializes a perform-command message that lists event ids as 16-bit values. The caller supplies
 * an int array through the chaining setter. toByteArray writes the array length followed by each
 * element, then passes the payload with message id, message type and inherited mRoute to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.HashSet;

public class BatteryTestEnableCommand
    extends
        Command
{
    private static final long                            serialVersionUID         = 1L;
    public static final String                            TAG                         = BatteryTestEnableCommand.class
                                                                                            .getSimpleName();

    // CommandData
    public static final CommandEnum                             MESSAGE_ID                        = CommandEnum.BATTERY_TEST_ENABLE;
    public static final MessageType                             MESSAGE_TYPE                = MessageType.PERFORM_COMMAND_TYPE;
    
    
    /**
     * Has to be non-null before toByteArray, because its length sets the buffer size. An empty
     * array gives a two-byte payload that holds a count of 0.
     */
    private int[] mEnabledEvents;
    
    @Override
    public int getPDPMessageId() {
        return BatteryTestEnableCommand.MESSAGE_ID.id;
    }
    
    
    
    public BatteryTestEnableCommand setEnabledEvents(int[] _mEnabledEvents) {
        mEnabledEvents = _mEnabledEvents;
        return this;
    }
    
    public int[] getEnabledEvents() {
        return mEnabledEvents;
    }



    public HashSet<String> getRequiredFields() {
        return null;
    }


    @Override
    public byte[] toByteArray() {
        final int SIZE = 0;

        // count as a short, then one short per event
        ByteBuffer buff = ByteBuffer.allocate(SIZE + (mEnabledEvents.length * 2 + 2));

        // For events {3, 7} the buffer is 0 + 2*2 + 2 = 6 bytes, written as 0x0002, 0x0003, 0x0007
        // in ByteBuffer's default big-endian order.
        buff.putShort((short) mEnabledEvents.length);

        for (int event : mEnabledEvents){
            // The cast keeps only the low 16 bits of each event, so values outside the short range
            // are not sent as given.
            buff.putShort((short) event);
        }


        return MessageUtility.prepareMessage(BatteryTestEnableCommand.MESSAGE_ID,
                BatteryTestEnableCommand.MESSAGE_TYPE, buff.array(),mRoute);
    }
    
    
    
}

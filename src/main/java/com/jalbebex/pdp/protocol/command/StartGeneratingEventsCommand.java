package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The Class StartGeneratingEventsCommand.
 */
public class StartGeneratingEventsCommand extends Command{
    public static final String TAG = StartGeneratingEventsCommand.class.getSimpleName();
    private static final long serialVersionUID = 1L;

    /**
     * The message id.
     */
    public static final CommandEnum MESSAGE_ID = CommandEnum.START_GENERATING_EVENTS;

    /**
     * The message type.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Indicate how many events to be generated
     */
    private Integer mCount;

    /**
     * The delay between 2 sequential events generated.
     */
    private Integer mDelay;


    /**
     * The length of the optional data that will be add to every event.
     */
    private Integer mDataLength;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }



    /**
     * Indicate how many events to be generated
     *
     * @param mNumberOfEvents
     *      the new count
     */
    public StartGeneratingEventsCommand setCount(Integer mNumberOfEvents) {
        this.mCount = mNumberOfEvents;
        return this;
    }

    /**
     * Indicate how many events to be generated
     *
     * @return the count
     */
    public Integer getCount() {
        return mCount;
    }


    /**
     * The delay between 2 sequential events generated.
     *
     * @param mDelay
     *      the new delay
     */
    public StartGeneratingEventsCommand setDelay(Integer mDelay) {
        this.mDelay = mDelay;
        return this;
    }


    /**
     * The delay between 2 sequential events generated.
     *
     * @return the delay
     */
    public Integer getDelay() {
        return mDelay;
    }



    /**
     * The length of the optional data that will be add to every event.
     *
     * @param mDataLength
     *      the new data length
     */
    public StartGeneratingEventsCommand setDataLength(Integer mDataLength) {
        this.mDataLength = mDataLength;
        return this;
    }


    /**
     * The length of the optional data that will be add to every event.
     *
     * @return the data length
     */
    public Integer getDataLength() {
        return mDataLength;
    }


    /**
     * Returns null rather than an empty set.
     */
    public HashSet<String> getRequiredFields() {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Listed in the same order in which toByteArray writes the values.
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("mCount");
        fields.add("mDelay");
        fields.add("mDataLength");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is twelve bytes: three four-byte ints for count, delay and data length, in
        // that order. None may be null, since putInt unboxes each Integer.
        ByteBuffer data = ByteBuffer.allocate(12);

        // Full big-endian ints with no truncation, so a count of 1000 is written 0x00 0x00 0x03
        // 0xE8.
        data.putInt(mCount);

        data.putInt(mDelay);

        data.putInt(mDataLength);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}

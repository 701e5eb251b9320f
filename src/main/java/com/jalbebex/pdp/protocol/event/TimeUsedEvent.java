package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * TIME_USED returns the total accumulated hours for which power was applied to the device for all time.
 * The Total Time field returns 16 bit integer containing the total cumulated hours for which power was applied to the device for all time.
 * <br/><br/>
 * Event flow of TIME_USED event flow is defined below:
 * 1.	The PDP interface sends a request to the device.
 * 2.	The device sends a TIME_USED response message to the PDP.
 */
public class TimeUsedEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = TimeUsedEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.TIME_USED;

    /** 
     * The Message Type identifies the type of the message.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * Total time field returns 16 bit integer containing the total cumulated hours for which power was applied to the device for all time.
     */
    private Integer mTotalTime;

    /** 
     * Sets a 16 bit integer containing the total cumulated hours for which power was applied to the device for all time.
     * 
     * @param totalTime Identifies a cumulated hours for which power was applied to the device for all time.
     */
    public TimeUsedEvent setTotalTime(final Integer totalTime) {
        mTotalTime = totalTime;

        return this;
    }

    /** 
     * Gets a 16 bit integer containing the total cumulated hours for which power was applied to the device for all time.
     * 
     * @return Returns a 16 bit integer containing the total cumulated hours for which power was applied to the device for all time.
     */
    public Integer getTotalTime() {
        return mTotalTime;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parsing in the constructor means invalid input fails construction.
     */
    public TimeUsedEvent(final byte[] message) {
        parse(message);
    }

    /**
     * mTotalTime is null until set or parsed.
     */
    public TimeUsedEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // Total time is a big-endian unsigned 16-bit count of hours in 0..65535. Bytes 0x01 0xF4
        // give (1 << 8) | 244 = 500 hours, and masking keeps 0xFF 0xFF at 65535 rather than -1.
        // Fewer than two payload bytes throw BufferUnderflowException.
        mTotalTime = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    }
}

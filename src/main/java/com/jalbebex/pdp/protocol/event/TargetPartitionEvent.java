package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * TARGET_PARTITION specifies the currently active partition and thereby also the memory partition subject to
 * future commands. The following table shows the 0 values for partition number used as the target partition:
 * <table>
 *     <tr>
 *         <th>Value</th>
 *         <th>Target Partition</th>
 *     </tr>
 *     <tr>
 *         <td>0</td>
 *         <td>Device configuration</td>
 *     </tr>
 * </table>
 * <p/>
 * Event flow of TARGET_PARTITION is defined below:
 * 1.	The PDP interface sends a request to the device.
 * 2.	The device sends a TARGET_PARTITION response message to the PDP.
 */
public class TargetPartitionEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = TargetPartitionEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of Message Id is set to TARGET_PARTITION.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.TARGET_PARTITION;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * Possible values for partition number used as the target partition are "0" for device configuration in non-volatile memory.
     * The Partition Number field has integer data type.
     */
    private Integer mPartitionNumber;

    /** 
     * Sets a partition number used as the target partition.
     * 
     * @param partitionNumber The target partition number.
     */
    public TargetPartitionEvent setPartitionNumber(final Integer partitionNumber) {
        mPartitionNumber = partitionNumber;

        return this;
    }

    /** 
     * Gets a partition number used as the target partition.
     * 
     * @return Returns a partition number used as the target partition.
     */
    public Integer getPartitionNumber() {
        return mPartitionNumber;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Construction parses immediately, so bad input makes the constructor throw.
     */
    public TargetPartitionEvent(final byte[] message) {
        parse(message);
    }

    /**
     * mPartitionNumber stays null until set or parsed.
     */
    public TargetPartitionEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // The partition number is a big-endian unsigned 16-bit value in 0..65535; 0x00 0x00
        // selects 0, device configuration, the only value in the table. Other values are stored
        // without a check. Bytes after the first two are ignored, and fewer than two throw
        // BufferUnderflowException.
        mPartitionNumber = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
    }
}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * SOFTWARE_BATTERY_DIAG carries software battery diagnostics data: a 16-bit length followed by that many data bytes.
 */
public class SoftwareBatteryDiagEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SoftwareBatteryDiagEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to SOFTWARE_BATTERY_DIAG.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SOFTWARE_BATTERY_DIAG;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /** 
     * The Data field in bytes.
     */
    private byte[] mSoftwareBatteryData;

    /** 
     * Sets the software battery diagnostics data.
     * 
     * @param softwareBatteryData The Data field in bytes.
     */
    public SoftwareBatteryDiagEvent setSoftwareBatteryData(final byte[] softwareBatteryData) {
        // The array reference is stored as given, not copied.
        mSoftwareBatteryData = softwareBatteryData;

        return this;
    }

    /** 
     * Gets the software battery diagnostics data.
     * 
     * @return Returns the software battery diagnostics data.
     */
    public byte[] getSoftwareBatteryData() {
        return mSoftwareBatteryData;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public SoftwareBatteryDiagEvent(final byte[] message) {
        parse(message);
    }

    public SoftwareBatteryDiagEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // Big-endian unsigned 16-bit length in 0..65535; bytes 0x01 0x00 mean 256 data bytes
        // follow.
        int mSoftwareBatteryDataLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);

        // The array is assigned before it is filled. If fewer bytes remain than the length says,
        // BufferUnderflowException leaves the field holding an array whose unread tail is zero. A
        // length of 0 yields an empty array, not null.
        mSoftwareBatteryData = new byte[mSoftwareBatteryDataLength];

        for (int i = 0; i < mSoftwareBatteryDataLength; i++) {
            mSoftwareBatteryData[i] = byteBuffer.get();
        }
    }
}

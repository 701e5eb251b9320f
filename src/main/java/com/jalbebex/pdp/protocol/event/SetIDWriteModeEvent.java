package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * SET_ID_WRITE_MODE
 * 1.	Message ID: SET_ID_WRITE_MODE. The Message ID identifies the type of the message.
 * 2.	Message Type: EVENT_TYPE. The Message Type identifies the type of the message. The value of this field must be set to EVENT_TYPE.
 * 3.	Enable is a flag to indicate whether the ID write mode is required for writing Titanium ID. A value of zero
 * (0) indicates that the ID write mode is disabled, a value of one (1) indicates that the ID write mode is enabled. The
 * Enable field has boolean data type.
 * Event Flow
 * Event flow of SET_ID_WRITE_MODE event flow is defined below:
 * 1.	The PDP interface sends a request to the device.
 * 2.	The device sends a SET_ID_WRITE_MODE response message to the PDP.
 *
 */
public class SetIDWriteModeEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SetIDWriteModeEvent.class.getSimpleName();

    /**
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to SET_ID_WRITE_MODE.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SET_ID_WRITE_MODE;

    /**
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Enable is a flag to indicate whether the ID write mode is required for writing Titanium ID. A
     * value of zero indicates that the ID write mode is disabled, a value of one
     * indicates that the ID write mode is enabled. The Enable field has boolean data
     * type.
     */
    private Boolean mEnable;

    /**
     * Sets a flag to indicate whether the ID write mode is required for writing Titanium ID. A
     * value of zero indicates that the ID write mode is disabled, a value of one
     * indicates that the ID write mode is enabled. The Enable field has boolean data
     * type.
     *
     * @param enable Whether the ID write mode is enabled.
     */
    public SetIDWriteModeEvent setEnable(final Boolean enable) {
        mEnable = enable;

        return this;
    }

    /**
     * Gets a flag to indicate whether the ID write mode is required for writing Titanium ID.
     *
     * @return Returns a flag to indicate whether the ID write mode is required for writing Titanium ID.
     */
    public Boolean getEnable() {
        return mEnable;
    }

    /**
     * The id comes from the fixed SET_ID_WRITE_MODE constant, not from the parsed message.
     */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parses immediately. A null message throws NullPointerException, and one shorter than the
     * 8-byte offset throws IllegalArgumentException from Arrays.copyOfRange.
     */
    public SetIDWriteModeEvent(final byte[] message) {
        parse(message);
    }

    /**
     * Leaves mEnable null until setEnable or parse assigns it.
     */
    public SetIDWriteModeEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // Only the first payload byte is read and MessageUtility.byteToBoolean turns it into
        // mEnable. Any later bytes are ignored, and an empty payload throws
        // BufferUnderflowException.
        mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}

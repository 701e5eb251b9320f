package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/** 
 * SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS
 * This message contains a list of individual Per-device Protocol message ID capabilities that are supported
 * by the device for use with the Per-device Protocol Manufacturing Interface.
 * <br/><br/>
 * Event flow of SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS is defined below:
 * <br/><br/>
 * 1. The PDP interface sends a request to the device.
 * 2. The device sends a SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS response message to the PDP.
 */
public class SupportedManufacturingInterfaceMessageIDsEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SupportedManufacturingInterfaceMessageIDsEvent.class.getSimpleName();

    /** 
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS;

    /** 
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * The id comes from the fixed SUPPORTED_MANUFACTURING_INTERFACE_MESSAGE_IDS constant.
     */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public SupportedManufacturingInterfaceMessageIDsEvent(final byte[] message) {
        // A null message throws NullPointerException and one shorter than 8 bytes throws
        // IllegalArgumentException, because copyOfRange still runs. A message of exactly 8 bytes
        // is accepted.
        parse(message);
    }

    public SupportedManufacturingInterfaceMessageIDsEvent() {
    }

    /**
     * No field is parsed, so this event carries nothing beyond its message id.
     */
    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8; no fields are read from it.
        ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
    }
}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * SMART_BUTTON_BEHAVIOUR is used to enable (Value: One) and disable (Value: Zero) telephony behaviour of the VAD-hook status.
 * <p/>
 * Event flow of SMART_BUTTON_BEHAVIOUR is defined below:
 * 1.	The PDP interface sends a request to the device.
 * 2.	The device sends a SMART_BUTTON_BEHAVIOUR response message to the PDP.
 */
public class SmartButtonBehaviourEvent extends Event {
    private static final long serialVersionUID = 1L;

    public static final String TAG = SmartButtonBehaviourEvent.class.getSimpleName();

    /**
     * The Message ID identifies the type of the message.
     * The value of the Message Id is set to SMART_BUTTON_BEHAVIOUR.
     */
    public static final EventEnum MESSAGE_ID = EventEnum.SMART_BUTTON_BEHAVIOUR;

    /**
     * The Message Type identifies the type of the message. The Message Type has an integer data type.
     * The value of this field must be set to EVENT_TYPE.
     */
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Telephony behaviour of the VAD-hook status. The Value field has an integer data type.
     */
    private Integer value;

    /**
     * Sets a telephony behaviour of the VAD-hook status used to enable (Value: One) and disable (Value: Zero)
     * telephony behaviour of the VAD-hook status.
     *
     * @param value The telephony behaviour value.
     */
    public SmartButtonBehaviourEvent setValue(final Integer value) {
        // No range check is made; any Integer, including null, is kept as given.
        this.value = value;

        return this;
    }

    /**
     * Gets a telephony behaviour of the VAD-hook status.
     *
     * @return Returns the Value field, which has an integer data type.
     */
    public Integer getValue() {
        return value;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public SmartButtonBehaviourEvent(final byte[] message) {
        parse(message);
    }

    public SmartButtonBehaviourEvent() {
    }

    @Override
    public void parse(byte[] message) {
        // The payload starts at byte offset 8.
        final ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));

        // The byte is cast without masking, so it is sign-extended: 0x01 gives 1, but 0x80 and
        // above become negative, for example 0xFF gives -1. The documented values are 0 (disable)
        // and 1 (enable); any other value is stored unchanged.
        value = (int) byteBuffer.get();
    }
}

package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Controls the way the smart button reacts to presses on the device itself.
 * Required: no
 * Response: yes
 */
public class SmartButtonBehaviourCommand  extends Command{

    public static final String TAG = SmartButtonBehaviourCommand.class.getSimpleName();

    private static final long serialVersionUID = 1L;
    public static final CommandEnum MESSAGE_ID = CommandEnum.SMART_BUTTON_BEHAVIOUR;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * Sent as a single byte. The documented values are 0 and 1.
     */
    private Integer value;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }


    /**
     * <p>
     *     Controls the way the smart button reacts to presses on the device itself.<br>
     *     Example values:<br>
     *     1 - Smart button events are generated (and not the response form the blade)<br>
     *     0 - Smart button events are generated (and also the response from the blade)
     * </p>
     * @param value value that determines the smart button  behavior
     * @return this instance
     */
    public SmartButtonBehaviourCommand setValue(Integer value) {
        this.value = value;
        return this;
    }

    /**
     * <p>
     *     Controls the way the smart button reacts to presses on the device itself.<br>
     *     Example values:<br>
     *     1 - Smart button events are generated (and not the response form the blade)<br>
     *     0 - Smart button events are generated (and also the response from the blade)
     * </p>
     * @return the value that determines the smart button
     */
    public Integer getValue() {
        return value;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // The name must match the field, which here is "value" without the m prefix.
        ArrayList<String> fields = new ArrayList<String>();
        fields.add("value");
        return fields;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is one byte. value must be set first, because unboxing null throws
        // NullPointerException.
        ByteBuffer data = ByteBuffer.allocate(1);

        // Only the low 8 bits are sent, so 256 would go out as 0.
        data.put(value.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}

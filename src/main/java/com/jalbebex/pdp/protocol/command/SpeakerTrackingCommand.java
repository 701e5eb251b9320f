package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * This command controls the way the speakers react to changes in the position
 * of the device on the user’s head.                 <br><br>
 * Required: yes <br>
 * Response: yes
 */
public class SpeakerTrackingCommand  extends Command{

    public static final String TAG = SpeakerTrackingCommand.class.getSimpleName();

    private static final long serialVersionUID = 1L;
    public static final CommandEnum MESSAGE_ID = CommandEnum.SPEAKER_TRACKING;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

    /**
     * 0 disables and 1 enables tracking, and the field is sent as one byte.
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
     *  This command controls the way the speakers react to changes in the position of the device on the user’s head.<br>
     *  Add no speaker tracking positioning (optimization) as the headset is moved  <br>
     *  Example values:                     <br>
     *  0 - Speakers tracking disabled.     <br>
     *  1 - Speakers Tracking enabled
     * </p>
     * @param value  controls the way the speakers react <br>
     *  Example values:<br>
     *  0 - Speakers tracking disabled.<br>
     *  1 - Speakers Tracking enabled
     * @return this instance
     */
    public SpeakerTrackingCommand setValue(Integer value) {
        this.value = value;
        return this;
    }

    /**
     * <p>
     *  This command controls the way the speakers react to changes in the position of the device on the user’s head.<br>
     *  Add no speaker tracking positioning (optimization) as the headset is moved  <br>
     *  Example values:                     <br>
     *  0 - Speakers tracking disabled.     <br>
     *  1 - Speakers Tracking enabled
     * </p>
     * @return  controls the way the speakers react <br>
     *  Example values:<br>
     *  0 - Speakers tracking disabled.<br>
     *  1 - Speakers Tracking enabled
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
        // The payload is one byte. value must be set, because unboxing a null Integer throws
        // NullPointerException.
        ByteBuffer data = ByteBuffer.allocate(1);

        // Only the low 8 bits are sent, so 257 would go out as 1, which means tracking enabled.
        data.put(value.byteValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, data.array(), mRoute);
    }
}

/*
 * Decodes an event with a single flag for raw button event reporting from a raw message and stores
 * it as a Boolean, which a chaining setter can also fill. The byte[] constructor parses
 * immediately. The empty constructor leaves the flag null until it is set.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * ManufacturingRawButtonTestEventModeEvent Event message
 */
@SuppressWarnings("all")
public class ManufacturingRawButtonTestEventModeEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingRawButtonTestEventModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.MANUFACTURING_RAW_BUTTON_TEST_EVENT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Null until it is either parsed or set.
     */
    private Boolean mManRawButtonEventEnable;

    public ManufacturingRawButtonTestEventModeEvent setManRawButtonEventEnable(Boolean manRawButtonEventEnable)
    {
        mManRawButtonEventEnable = manRawButtonEventEnable;
        return this;
    }

    public Boolean getManRawButtonEventEnable()
    {
        return mManRawButtonEventEnable;
    }


    public ManufacturingRawButtonTestEventModeEvent()
    {

    }

    public ManufacturingRawButtonTestEventModeEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        // Bytes before offset eight are skipped; parsing a message with no byte after that offset
        // throws.
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // Only the first payload byte is consumed, and any trailing bytes are ignored.
        mManRawButtonEventEnable = MessageUtility.byteToBoolean(byteBuffer.get());

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}

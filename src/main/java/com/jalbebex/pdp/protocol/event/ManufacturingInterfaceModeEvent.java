/*
 * Decodes an event carrying a single test-interface enable flag from a raw message and keeps it as
 * a Boolean, which a chaining setter can also fill. The byte[] constructor runs parse immediately.
 * The empty constructor leaves the flag null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * ManufacturingInterfaceModeEvent Event message
 */
@SuppressWarnings("all")
public class ManufacturingInterfaceModeEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingInterfaceModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.MANUFACTURING_INTERFACE_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Remains null until parse or the setter assigns it.
     */
    private Boolean mTestInterfaceEnable;

    public ManufacturingInterfaceModeEvent setTestInterfaceEnable(Boolean testInterfaceEnable)
    {
        mTestInterfaceEnable = testInterfaceEnable;
        return this;
    }

    public Boolean getTestInterfaceEnable()
    {
        return mTestInterfaceEnable;
    }


    public ManufacturingInterfaceModeEvent()
    {

    }

    public ManufacturingInterfaceModeEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        // Skips the first eight bytes and copies the remainder, so the caller's array is not kept
        // after parsing.
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // Reads exactly one byte; an empty payload makes get throw BufferUnderflowException.
        mTestInterfaceEnable = MessageUtility.byteToBoolean(byteBuffer.get());

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}

/*
 * Decodes an event holding one button number, read as a two-byte value from a raw message, into an
 * Integer that a chaining setter can also fill. The byte[] constructor parses at once; the empty
 * one leaves the value null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * ManufacturingRawButtonEventEvent Event message
 */
@SuppressWarnings("all")
public class ManufacturingRawButtonEventEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = ManufacturingRawButtonEventEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.MANUFACTURING_RAW_BUTTON_EVENT;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mManButton;

    public ManufacturingRawButtonEventEvent setManButton(Integer manButton)
    {
        mManButton = manButton;
        return this;
    }

    public Integer getManButton()
    {
        return mManButton;
    }


    public ManufacturingRawButtonEventEvent()
    {

    }

    public ManufacturingRawButtonEventEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // getShort reads big-endian by default and is signed: 0x00 0x05 gives 5, but 0x80 0x01
        // gives -32767 rather than 32769.
        mManButton = (int)byteBuffer.getShort();

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}

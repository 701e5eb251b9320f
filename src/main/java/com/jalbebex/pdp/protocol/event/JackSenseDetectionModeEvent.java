/*
 * Decodes an event carrying a single jack sense detection flag from a raw message and holds it as
 * a Boolean, which chaining setters can also fill. The byte[] constructor runs parse straight
 * away. The empty constructor leaves the flag null until a setter or parse supplies it.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * JackSenseDetectionModeEvent Event message
 */
@SuppressWarnings("all")
public class JackSenseDetectionModeEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = JackSenseDetectionModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.JACK_SENSE_DETECTION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Boolean mJackSenseDetectionEnable;

    public JackSenseDetectionModeEvent setJackSenseDetectionEnable(Boolean jackSenseDetectionEnable)
    {
        mJackSenseDetectionEnable = jackSenseDetectionEnable;
        return this;
    }

    public Boolean getJackSenseDetectionEnable()
    {
        return mJackSenseDetectionEnable;
    }


    public JackSenseDetectionModeEvent()
    {

    }

    public JackSenseDetectionModeEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        // Reading starts at offset eight, so the leading eight bytes are skipped; a message
        // shorter than that makes copyOfRange throw.
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // The flag comes from the first byte after that offset, and any further bytes are ignored;
        // an empty payload makes get throw BufferUnderflowException.
        mJackSenseDetectionEnable = MessageUtility.byteToBoolean(byteBuffer.get());

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}

/*
 * Decodes an event carrying one enable flag from a raw message and holds it as a Boolean, which a
 * chaining setter can also fill. The byte[] constructor parses at once; the empty one leaves the
 * flag null.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * LyncDialtoneOnCallPressModeEvent Event message
 */
@SuppressWarnings("all")
public class LyncDialtoneOnCallPressModeEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = LyncDialtoneOnCallPressModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.LYNC_DIALTONE_ON_CALL_PRESS_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    /**
     * Null means the flag has been neither parsed nor set.
     */
    private Boolean mEnable;

    public LyncDialtoneOnCallPressModeEvent setEnable(Boolean enable)
    {
        mEnable = enable;
        return this;
    }

    public Boolean getEnable()
    {
        return mEnable;
    }


    public LyncDialtoneOnCallPressModeEvent()
    {

    }

    public LyncDialtoneOnCallPressModeEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        // Only the first byte past offset eight is read, and later bytes are ignored; a message of
        // eight bytes or fewer leaves no payload, so parsing throws.
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        mEnable = MessageUtility.byteToBoolean(byteBuffer.get());

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}

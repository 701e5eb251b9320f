/*
 * Decodes an event carrying a codec number and a gain from a raw message into Integer fields,
 * which chaining setters can also fill. parse reads the codec from one byte and the gain from the
 * next two, so the payload after offset eight must hold at least three bytes.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * MaximumSpeakerGainEvent Event message
 */
@SuppressWarnings("all")
public class MaximumSpeakerGainEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = MaximumSpeakerGainEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.MAXIMUM_SPEAKER_GAIN;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mCodec;
    private Integer mGain;

    public MaximumSpeakerGainEvent setCodec(Integer codec)
    {
        mCodec = codec;
        return this;
    }

    public Integer getCodec()
    {
        return mCodec;
    }

    public MaximumSpeakerGainEvent setGain(Integer gain)
    {
        mGain = gain;
        return this;
    }

    public Integer getGain()
    {
        return mGain;
    }


    public MaximumSpeakerGainEvent()
    {

    }

    public MaximumSpeakerGainEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // The signed cast gives codec values from -128 to 127.
        mCodec = (int)byteBuffer.get();

        // Unlike a signed getShort, the masked bytes keep the gain between 0 and 65535: 0xFF 0xFE
        // gives (255 << 8) | 254 = 65534.
        mGain = byteBuffer.get() & 0xFF;
        mGain = (mGain << 8) | (byteBuffer .get() & 0xFF);

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

}

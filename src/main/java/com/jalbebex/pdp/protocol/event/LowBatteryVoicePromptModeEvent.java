/*
 * Decodes an event carrying one urgency number from a raw message and exposes it through a
 * chaining setter and getter. The nested Urgency enum lists the codes 1 and 2 along with their
 * numbers. The field keeps the raw int, so callers compare getUrgency() against Urgency.getValue()
 * themselves.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/***
 * LowBatteryVoicePromptModeEvent Event message
 */
@SuppressWarnings("all")
public class LowBatteryVoicePromptModeEvent extends Event
{
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;
    public static final String TAG = LowBatteryVoicePromptModeEvent.class.getSimpleName();
    public static final EventEnum MESSAGE_ID = EventEnum.LOW_BATTERY_VOICE_PROMPT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

    private Integer mUrgency;

    public LowBatteryVoicePromptModeEvent setUrgency(Integer urgency)
    {
        mUrgency = urgency;
        return this;
    }

    public Integer getUrgency()
    {
        return mUrgency;
    }


    public LowBatteryVoicePromptModeEvent()
    {

    }

    public LowBatteryVoicePromptModeEvent(byte[] message)
    {
        parse(message);
    }

    @Override
    public void parse(byte[] message)
    {
        int index = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));

        // The cast is signed: a wire byte 0x02 gives 2, matching UrgencyLow, while bytes above
        // 0x7F come out negative and match no constant.
        mUrgency = (int)byteBuffer.get();

    }

    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    public enum Urgency
    {
        UrgencyCritical (1),
        UrgencyLow (2),
        ;
        /**
         * Holds the wire number for each constant; for example, UrgencyCritical holds 1.
         */
        int value;
        Urgency(int v)
        {
            value = v;
        }
        public int getValue()
        {
            return value;
        }
    }

}

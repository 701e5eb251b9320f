/*
 * Builds a request that pairs a codec number with a speaker gain. toByteArray packs them into a
 * 3-byte payload, codec first and then gain. MessageUtility.prepareMessage adds the message id,
 * type and route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Device Protocol
 * This class is responsible for Maximum Speaker Gain Command
 *
 */
public class MaximumSpeakerGainCommand extends Command
{
    private static final long serialVersionUID = 1L;
    public static final String TAG = MaximumSpeakerGainCommand.class.getSimpleName();
    public static final CommandEnum MESSAGE_ID = CommandEnum.MAXIMUM_SPEAKER_GAIN;
    public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


    private Integer mCodec;
    private Integer mGain;

    public MaximumSpeakerGainCommand()
    {
        super();
    }


    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

    /**
    * Set Codec description
    * * @param Integer codec
    */
    public MaximumSpeakerGainCommand setCodec(Integer codec)
    {
        mCodec = codec;
        return this;
    }

    /**
    * Get Codec description
    */
    public Integer getCodec()
    {
        return mCodec;
    }

    /**
    * Set Speaker gain
    * * @param Integer gain
    */
    public MaximumSpeakerGainCommand setGain(Integer gain)
    {
        mGain = gain;
        return this;
    }

    /**
    * Get Speaker gain
    */
    public Integer getGain()
    {
        return mGain;
    }

    public HashSet<String> getRequiredFields() 
    {
        return null;
    }

    @Override
    public ArrayList<String> getFieldNames() 
    {
        ArrayList<String> fieldNames = new ArrayList<String>();

        // Names are listed in the same order as the fields are written in toByteArray.
        fieldNames.add("mCodec");
        fieldNames.add("mGain");

        return fieldNames;
    }

    @Override
    public byte[] toByteArray()
    {
        // One byte for the codec and two for the gain. Both fields must be set, since unboxing a
        // null Integer throws NullPointerException.
        final int PAYLOAD_SIZE = 3;
        ByteBuffer buffer = ByteBuffer.allocate(PAYLOAD_SIZE);

        // Only the low 8 bits are kept, so codec 260 would go out as 4.
        buffer.put(mCodec.byteValue());

        // Written high byte first, so gain 300 goes out as 0x01 0x2C. Values outside -32768 to
        // 32767 keep only their low 16 bits.
        buffer.putShort(mGain.shortValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }

}

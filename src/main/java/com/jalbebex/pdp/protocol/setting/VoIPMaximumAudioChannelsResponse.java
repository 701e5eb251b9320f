/*
 * Holds the maximum audio channel count read back for VoIP. The two-argument constructor stores
 * the internal id and parses the bytes immediately. The no-argument constructor passes -1 and
 * leaves the count null until setChannels or parse runs. The parsed integer can be matched against
 * the getValue numbers of VoIPMaximumAudioChannelsRequest.Channels.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VoIPMaximumAudioChannelsResponse extends
    SettingsResponse
{
    private static final long  serialVersionUID = 1L;
    public static final String TAG = VoIPMaximumAudioChannelsRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOIP_MAXIMUM_AUDIO_CHANNELS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    /**
     * Null until parse or setChannels runs.
     */
    private Integer mChannels;


    /**
     * Returns this so setters can be chained.
     */
    public VoIPMaximumAudioChannelsResponse
    setChannels(final Integer channels)
    {
        this.mChannels = channels;
        return this;
    }

    public Integer
    getChannels()
    {
        return mChannels;
    }

    @Override
    public int
    getPDPMessageId()
    {
        return VoIPMaximumAudioChannelsResponse.MESSAGE_ID.id;
    }



    public VoIPMaximumAudioChannelsResponse(final int internalId,
        final byte[] message)
    {

        super(internalId);
        parse(message);
    }

    public VoIPMaximumAudioChannelsResponse()

    {

        super(-1);
    }

    @Override
    public void
    parse(final byte[] message)
    {

        // Reading begins after the first eight bytes. A shorter message makes copyOfRange throw,
        // and an eight-byte one leaves nothing to read.
        int index = 8;
        byte[] payload = Arrays.copyOfRange(message, index, message.length);
        ByteBuffer buff = ByteBuffer.wrap(payload);
        // One signed byte. A byte 0x02 gives 2, which matches ChannelStereo.getValue(), and any
        // byte above 0x7F comes out negative.
        this.mChannels = (int)buff.get();
    }


}

/*
 * Holds the ringtone volume read back for the VoIP interface. Constructing it with an internal id
 * and a byte array parses the volume at once. The no-argument form uses -1 as the id and leaves
 * the volume null until setVolume or parse is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VoIPInterfaceRingtoneVolumeResponse extends
    SettingsResponse
{
    private static final long  serialVersionUID = 1L;
    public static final String TAG = VoIPInterfaceRingtoneVolumeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOIP_INTERFACE_RINGTONE_VOLUME;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    /**
     * Null until parse or setVolume assigns it.
     */
    private Integer mVolume;


    /**
     * Returns this for chaining.
     */
    public VoIPInterfaceRingtoneVolumeResponse
    setVolume(final Integer volume)
    {
        this.mVolume = volume;
        return this;
    }

    public Integer
    getVolume()
    {
        return mVolume;
    }

    @Override
    public int
    getPDPMessageId()
    {
        return VoIPInterfaceRingtoneVolumeResponse.MESSAGE_ID.id;
    }



    public VoIPInterfaceRingtoneVolumeResponse(final int internalId,
        final byte[] message)
    {

        super(internalId);
        parse(message);
    }

    public VoIPInterfaceRingtoneVolumeResponse()

    {

        super(-1);
    }

    @Override
    public void
    parse(final byte[] message)
    {

        // The payload starts eight bytes in. Fewer than eight bytes make copyOfRange throw, and
        // exactly eight leave the buffer empty so get throws BufferUnderflowException.
        int index = 8;
        byte[] payload = Arrays.copyOfRange(message, index, message.length);
        ByteBuffer buff = ByteBuffer.wrap(payload);
        // The single byte is sign-extended, so 0x80 becomes -128 and 0x7F stays 127.
        this.mVolume = (int)buff.get();
    }


}

/*
 * Decodes the reply to the volume min/max alerts setting into an Integer type. The two-argument
 * constructor passes the frame number to the superclass and then calls parse. The no-argument
 * constructor uses frame number -1 and leaves the type null until setType is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VolumeMinMaxAlertsResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VolumeMinMaxAlertsResponse.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOLUME_MIN_MAX_ALERTS;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VolumeMinMaxAlertsResponse(final int frameNumber,
        byte[] message) {

        super(frameNumber);
        parse(message);
    }

    public VolumeMinMaxAlertsResponse() {
        super(-1);
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // Byte 8 of the message becomes buffer position 0. A message shorter than 8 bytes makes
        // copyOfRange throw, and a message of exactly 8 bytes makes get throw
        // BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));


           // A byte of 0x01 gives 1, which equals VolumeMinMaxAlertsRequest.Type.voice.getValue().
           // Bytes above 0x7F come out negative.
           mType = (int)buffer.get();
    }

    private Integer mType;

    public VolumeMinMaxAlertsResponse setType(Integer value)
    {
        mType = value;
        return this;
    }

    public Integer getType()
    {
        return mType;
    }

}

/*
 * Decodes the reply to the volume tone behavior setting into an Integer configuration. The
 * two-argument constructor passes the frame number to the superclass and then calls parse. The
 * no-argument constructor uses frame number -1 and leaves the configuration null until
 * setConfiguration is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VolumeToneBehaviorResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VolumeToneBehaviorRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOLUME_TONE_BEHAVIOR;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VolumeToneBehaviorResponse(final int frameNumber,
        byte[] message) {

        super(frameNumber);
        parse(message);
    }

    public VolumeToneBehaviorResponse() {
        super(-1);
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // Message byte 8 becomes buffer position 0. A message of 8 bytes or fewer throws an
        // exception before any value is stored.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));


           // A byte of 0x02 gives 2, the value of volumeToneMinMaxOnly. The cast sign-extends, so
           // 0xFF gives -1.
           mConfiguration = (int)buffer.get();
    }

    private Integer mConfiguration;

    public VolumeToneBehaviorResponse setConfiguration(Integer value)
    {
        mConfiguration = value;
        return this;
    }

    public Integer getConfiguration()
    {
        return mConfiguration;
    }

}

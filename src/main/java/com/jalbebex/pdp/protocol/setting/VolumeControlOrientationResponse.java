/*
 * Decodes the reply to the volume control orientation setting into an Integer. The two-argument
 * constructor passes the frame number to the superclass and then parses the message. The
 * no-argument constructor uses frame number -1 and leaves the orientation null until
 * setOrientation is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VolumeControlOrientationResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VolumeControlOrientationRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOLUME_CONTROL_ORIENTATION;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public VolumeControlOrientationResponse(final int frameNumber,
        byte[] message) {

        super(frameNumber);
        parse(message);
    }

    public VolumeControlOrientationResponse() {
        super(-1);
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        // Message byte 8 becomes buffer position 0. Fewer than 8 bytes makes copyOfRange throw
        // IllegalArgumentException, and exactly 8 bytes makes get throw BufferUnderflowException.
        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));


           // Only the first payload byte is read, and any later bytes are ignored. The cast
           // sign-extends, so 0x01 gives 1 and 0x80 gives -128.
           mOrientation = (int)buffer.get();
    }

    private Integer mOrientation;

    public VolumeControlOrientationResponse setOrientation(Integer value)
    {
        mOrientation = value;
        return this;
    }

    public Integer getOrientation()
    {
        return mOrientation;
    }

}

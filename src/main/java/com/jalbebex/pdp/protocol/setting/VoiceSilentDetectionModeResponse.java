/*
 * Decodes the reply to the voice silent detection mode setting into an Integer mode. The
 * two-argument constructor passes the frame number to the superclass and then calls parse on the
 * message. The no-argument constructor uses frame number -1 and leaves the mode null until setMode
 * is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class VoiceSilentDetectionModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG= VoiceSilentDetectionModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOICE_SILENT_DETECTION_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    @Override
    public int getPDPMessageId() {
        // Returns the same id as VoiceSilentDetectionModeRequest, because both classes use the
        // same SettingEnum constant; only MESSAGE_TYPE differs.
        return MESSAGE_ID.id;
    }

    public VoiceSilentDetectionModeResponse(final int frameNumber,
        byte[] message) {

        super(frameNumber);
        parse(message);
    }

    public VoiceSilentDetectionModeResponse() {
        super(-1);
    }

    @Override
    public void parse(
            byte[] message) {
        /* skip header */
        int offset = 8;

        ByteBuffer buffer = ByteBuffer.wrap(
            Arrays.copyOfRange( message, offset, message.length ));


           // The byte is sign-extended, so 0x02 gives 2 but 0xFF gives -1. No check against the
           // request's Mode values is made here.
           mMode = (int)buffer.get();
    }

    private Integer mMode;

    public VoiceSilentDetectionModeResponse setMode(Integer value)
    {
        mMode = value;
        return this;
    }

    public Integer getMode()
    {
        return mMode;
    }

}

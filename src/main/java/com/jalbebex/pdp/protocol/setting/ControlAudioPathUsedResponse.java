/*
 * Decodes the reply naming the audio path in use into two Integer codes, a source and a sink. The
 * (route, bytes) constructor parses immediately. The no-argument constructor uses route -1 and
 * leaves both codes null until the chained setters fill them.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ControlAudioPathUsedResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ControlAudioPathUsedRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONTROL_AUDIO_PATH_USED;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mAudioPathSource;
    private Integer mAudioPathSink;

    public ControlAudioPathUsedResponse setAudioPathSource(Integer audioPathSource) {
        mAudioPathSource = audioPathSource;
        return this;
    }
    public Integer getAudioPathSource() {
        return mAudioPathSource;
    }
    public ControlAudioPathUsedResponse setAudioPathSink(Integer audioPathSink) {
        mAudioPathSink = audioPathSink;
        return this;
    }
    public Integer getAudioPathSink() {
        return mAudioPathSink;
    }


    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public ControlAudioPathUsedResponse(int route, byte[] bytes) {
        super(route);
        parse(bytes);
    }
    public ControlAudioPathUsedResponse() {
        super(-1);
    }

    public void parse(byte[] bytes) {
        // Skips the first 8 bytes of the message; input shorter than 8 bytes throws from
        // copyOfRange.
        ByteBuffer mBuffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));

        // Order matters: the source is the first byte after the skipped 8, and the sink is the
        // second. Each is a signed byte widened to int, so 0xFE reads as -2. If fewer than two
        // bytes are left, get throws BufferUnderflowException.
        mAudioPathSource = (int)mBuffer.get();
        mAudioPathSink = (int)mBuffer.get();
    }
}

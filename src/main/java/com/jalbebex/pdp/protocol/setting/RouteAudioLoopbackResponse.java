package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response for getting the RouteAudioLoopbackRequest
 */
public class RouteAudioLoopbackResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    /**
     * Debug TAG
     */
    public static final String TAG = RouteAudioLoopbackRequest.class.getSimpleName();

    /**
     * Message ID
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.ROUTE_AUDIO_LOOPBACK;
    /**
     * MESSAGE TYPE
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mAudioLoopbackSource;
    private Integer mAudioLoopbackSink;

    public RouteAudioLoopbackResponse setAudioLoopbackSource(Integer audioLoopbackSource) {
        this.mAudioLoopbackSource = audioLoopbackSource;
        return this;
    }

    public Integer getAudioLoopbackSource() {
        return this.mAudioLoopbackSource;
    }

    public RouteAudioLoopbackResponse setAudioLoopbackSink(Integer audioLoopbackSink) {
        this.mAudioLoopbackSink = audioLoopbackSink;
        return this;
    }

    public Integer getAudioLoopbackSink() {
        return this.mAudioLoopbackSink;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parse if the response is success
     *
     * @param internalId the internal id from PDP (Jalbebex Device Protocol) Message
     * @param message    message that was received
     */
    public RouteAudioLoopbackResponse(int internalId, byte[] message) {
        // parse runs inside the constructor, so a null message or one under 8 bytes makes
        // construction throw rather than return a half-filled object.
        super(internalId);
        this.parse(message);
    }

    /**
     * Creates an empty response with internal id -1; fields are filled in through the setters
     */
    public RouteAudioLoopbackResponse() {
        super(-1);
    }

    /**
     * @param message message that was received
     */
    @Override
    public void parse(byte[] message) {

        // setup the reader, skipping the 8 byte header
        ByteBuffer reader = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
        // Source comes before sink on the wire; swapping these reads swaps the two values. Each
        // byte is sign-extended, so 0x80 becomes -128. A payload under 2 bytes throws
        // BufferUnderflowException.
        mAudioLoopbackSource = (int) reader.get();
        mAudioLoopbackSink = (int) reader.get();
    }
}

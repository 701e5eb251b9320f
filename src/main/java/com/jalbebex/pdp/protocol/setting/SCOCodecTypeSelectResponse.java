package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response for getting the SCOCodecTypeSelectRequest
 */
public class SCOCodecTypeSelectResponse extends SettingsResponse{
    private static final long serialVersionUID = 1L;
    /**
     * Debug TAG
     */
    public static final String TAG = SCOCodecTypeSelectRequest.class.getSimpleName();

    /**
     * Message ID
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.SCO_CODEC_TYPE_SELECT;
    /**
     * MESSAGE TYPE
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mSelectedCodecType;

    public SCOCodecTypeSelectResponse setSelectedCodecType(Integer selectedCodecType) {
        this.mSelectedCodecType = selectedCodecType;
        return this;
    }

    public Integer getSelectedCodecType() {
        return this.mSelectedCodecType;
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
    public SCOCodecTypeSelectResponse(int internalId, byte[] message) {
        // parse runs inside the constructor, so a null message or one under 8 bytes makes
        // construction throw.
        super(internalId);
        this.parse(message);
    }

    /**
     * Creates an empty response with internal id -1; fields are filled in through the setters
     */
    public SCOCodecTypeSelectResponse() {
        super(-1);
    }

    /**
     * @param message message that was received
     */
    @Override
    public void parse(byte[] message) {

        // setup the reader, skipping the 8 byte header
        ByteBuffer reader = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
        // Only the first payload byte is read, and any extra bytes are ignored. It is
        // sign-extended, so 0xFF gives -1. An empty payload throws BufferUnderflowException.
        mSelectedCodecType = (int) reader.get();
    }
}

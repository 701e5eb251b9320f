package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response for getting the SecondInboundCallRingTypeRequest
 */
public class SecondInboundCallRingTypeResponse extends SettingsResponse{
    private static final long serialVersionUID = 1L;
    /**
     * Debug TAG
     */
    public static final String TAG = SecondInboundCallRingTypeRequest.class.getSimpleName();

    /**
     * Message ID
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.SECOND_INBOUND_CALL_RING_TYPE;
    /**
     * MESSAGE TYPE
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mRingType;

    public SecondInboundCallRingTypeResponse setRingType(Integer ringType) {
        this.mRingType = ringType;
        return this;
    }

    public Integer getRingType() {
        return this.mRingType;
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
    public SecondInboundCallRingTypeResponse(int internalId, byte[] message) {
        // parse runs inside the constructor, so a null message or one under 8 bytes makes
        // construction throw.
        super(internalId);
        this.parse(message);
    }

    /**
     * Creates an empty response with internal id -1; fields are filled in through the setters
     */
    public SecondInboundCallRingTypeResponse() {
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
        // sign-extended, so 0x90 gives -112. An empty payload throws BufferUnderflowException.
        mRingType = (int) reader.get();
    }
}

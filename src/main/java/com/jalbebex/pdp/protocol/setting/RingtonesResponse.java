package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response for getting the RingtonesRequest
 */
public class RingtonesResponse extends SettingsResponse{
    private static final long serialVersionUID = 1L;
    /**
     * Debug TAG
     */
    public static final String TAG = RingtonesRequest.class.getSimpleName();

    /**
     * Message ID
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.RINGTONES;
    /**
     * MESSAGE TYPE
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    // payload
    private byte[] mRingTones;

    /**
     * Stores the caller's array reference as is; no copy is made here.
     */
    public RingtonesResponse setRingTones(byte[] ringTones) {
        this.mRingTones = ringTones;
        return this;
    }

    public byte[] getRingTones() {
        return this.mRingTones;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
     * Parses if the response is success
     * @param internalId the internal id from PDP (Jalbebex Device Protocol) Message
     * @param message message that was received
     */
    public RingtonesResponse(int internalId, byte[] message){
        super(internalId);
        this.parse(message);
    }

    /**
     * Creates an empty response with internal id -1; fields are filled in through the setters
     */
    public RingtonesResponse(){
        super(-1);
    }

    /**
     *
     * @param message message that was received
     */
    @Override
    public void parse(byte[] message) {
        // setup the reader, skipping the 8 byte header
        ByteBuffer reader = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
        // Two-byte big-endian count, high byte read first. The 0xFF masks stop sign extension, so
        // 0x00 0x03 gives 3 and 0xFF 0xFF gives 65535, never a negative size.
        int mRingTonesLength = (((int) reader.get()) & 0x000000FF) << 8 | (((int) reader.get()) & 0x000000FF);
        mRingTones = new byte[mRingTonesLength];
        // A zero count leaves an empty array, not null. A payload shorter than the count throws
        // BufferUnderflowException, and any trailing bytes are ignored.
        for (int i = 0; i < mRingTonesLength; i++) {
            mRingTones[i] = reader.get();
        }
    }
}

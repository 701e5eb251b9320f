package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response for getting the RingtoneVolumesRequest
 */
public class RingtoneVolumesResponse extends SettingsResponse{
    private static final long serialVersionUID = 1L;
    /**
     * Debug TAG
     */
    public static final String TAG = RingtoneVolumesRequest.class.getSimpleName();

    /**
     * Message ID
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.RINGTONE_VOLUMES;
    /**
     * MESSAGE TYPE
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    // payload
    private byte[] mVolumes;

    /**
     * Stores the caller's array reference as is; no copy is made here, so later changes to that
     * array show through getVolumes.
     */
    public RingtoneVolumesResponse setVolumes(byte[] volumes) {
        this.mVolumes = volumes;
        return this;
    }

    public byte[] getVolumes() {
        return this.mVolumes;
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
    public RingtoneVolumesResponse(int internalId, byte[] message){
        super(internalId);
        this.parse(message);
    }

    /**
     * Creates an empty response with internal id -1; fields are filled in through the setters
     */
    public RingtoneVolumesResponse(){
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
        // Two-byte big-endian count. The left get runs first, so it is the high byte. Masking with
        // 0xFF stops sign extension: 0x01 0x02 gives 258, and 0xFF 0xFF gives 65535, so the count
        // is never negative.
        int mVolumesLength = (((int) reader.get()) & 0x000000FF) << 8 | (((int) reader.get()) & 0x000000FF);
        mVolumes = new byte[mVolumesLength];
        // A count of zero leaves an empty array, not null. If the payload holds fewer bytes than
        // the count, get throws BufferUnderflowException. Bytes past the count are ignored.
        for (int i = 0; i < mVolumesLength; i++) {
            mVolumes[i] = reader.get();
        }
    }
}

/*
 * Represents the success reply for the portable-part link-quality setting. The reply carries no
 * decoded fields. parse only slices off the bytes after an 8-byte prefix, so a message shorter
 * than 8 bytes throws from Arrays.copyOfRange.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PortablePartLinkQualityResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = PortablePartLinkQualityRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.PORTABLE_PART_LINK_QUALITY;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param message
    */
    public PortablePartLinkQualityResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public PortablePartLinkQualityResponse() {
        // Uses -1 as the internal id when the object is created without a received message.
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // payload follows the first 8 bytes
        int start = 8;
        ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
    }
}

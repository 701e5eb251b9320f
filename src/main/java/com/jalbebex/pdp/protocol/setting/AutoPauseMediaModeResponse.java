/*
 * Holds the reply to the auto-pause-media setting, a single flag decoded from the first payload
 * byte. The two-argument constructor passes the message id up to SettingsResponse and then runs
 * parse on the raw packet. The no-argument constructor passes -1 and leaves the flag null until
 * setAutoPauseMedia is called, which returns this for chaining.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class AutoPauseMediaModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = AutoPauseMediaModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.AUTO_PAUSE_MEDIA_MODE;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    private Boolean mAutoPauseMedia;

    public AutoPauseMediaModeResponse setAutoPauseMedia(Boolean autoPauseMedia) { mAutoPauseMedia = autoPauseMedia; return this; } 
    public Boolean getAutoPauseMedia() { return mAutoPauseMedia; }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public AutoPauseMediaModeResponse(int messageId, byte[] dataPacket) {
        super(messageId);
        parse(dataPacket);
    }

    public AutoPauseMediaModeResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] data) {

		// payload follows the 8-byte message header
		final int start = 8;

		// The copy starts at index 8. A packet shorter than 8 bytes throws here, and a packet of
		// exactly 8 bytes throws at the get below because nothing is left to read.
		ByteBuffer buffer = ByteBuffer.wrap(Arrays.copyOfRange(data, start, data.length));

		mAutoPauseMedia = MessageUtility.byteToBoolean(buffer.get());

    }
    
}

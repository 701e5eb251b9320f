/*
 * Represents the reply to the BLE advert setting, which has no fields to decode. The two-argument
 * constructor hands the message id to SettingsResponse and then runs parse, while the no-argument
 * constructor passes -1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BLEAdvertResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;

    public static final String TAG = BLEAdvertRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BLE_ADVERT;

    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public BLEAdvertResponse(int messageId, byte[] dataPacket) {
        super(messageId);
        parse(dataPacket);
    }

    public BLEAdvertResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] data) {

		// payload follows the 8-byte message header; this message carries no fields
		final int start = 8;

		// The copied bytes are not kept. The only effect is that a packet shorter than 8 bytes
		// throws here.
		ByteBuffer.wrap(Arrays.copyOfRange(data, start, data.length));

    }
    
}

/*
 * Builds the side-tone-level settings request. It has no fields and an empty payload, which
 * toByteArray passes to MessageUtility.prepareMessage with this setting id, the request type and
 * the inherited mRoute. The nested Level enum names the numeric levels 0 to 2.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class SideToneLevelRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;

	public static final String TAG = SideToneLevelRequest.class.getSimpleName();
	
    public static final SettingEnum MESSAGE_ID = SettingEnum.SIDE_TONE_LEVEL;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
	public SideToneLevelRequest() {
		super();
	}

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldList = new ArrayList<String>();
        return fieldList;
    }

    @Override
    public byte[] toByteArray() {
        final int byteBufferSize = 0;

        // The buffer has size zero, so no level value is included in the outgoing message.
        ByteBuffer buffer = ByteBuffer.allocate(byteBufferSize);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
                buffer.array(), mRoute);
    }
                   

    /**
     * The three constants map to 0x00, 0x01 and 0x02. SideToneLevelResponse stores the level as a
     * plain Integer in the same numeric form.
     */
    public static enum Level {
        side_tone_low(0x00), side_tone_medium(0x01), side_tone_high(0x02);

        int value;

        private Level(int index) {
            this.value = index;
        }

        public int getValue() {
            return this.value;
        }
    };
}

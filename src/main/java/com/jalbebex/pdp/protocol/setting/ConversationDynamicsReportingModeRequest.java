/*
 * Builds the outgoing settings request for the conversation dynamics reporting mode. With no
 * fields, getFieldNames returns an empty list. toByteArray passes a zero-length payload, the
 * setting id, the settings-request type and the inherited route to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ConversationDynamicsReportingModeRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ConversationDynamicsReportingModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONVERSATION_DYNAMICS_REPORTING_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fields = new ArrayList<String>();
        return fields;
    }

    public byte[] toByteArray() {
        // Nothing is written into the payload; the setting id and the request type alone say what
        // is asked for.
        int mPayloadLength = 0;

        ByteBuffer payload = ByteBuffer.allocate(mPayloadLength);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(), mRoute);
    }

}

/*
 * Response type for the conversation dynamics report setting; it holds no decoded fields, only its
 * message id and the route passed to the superclass. The (route, bytes) constructor still runs
 * parse, and the no-argument constructor passes route -1.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConversationDynamicsReportResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ConversationDynamicsReportRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONVERSATION_DYNAMICS_REPORT;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;


    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public ConversationDynamicsReportResponse(int route, byte[] bytes) {
        super(route);
        parse(bytes);
    }
    public ConversationDynamicsReportResponse() {
        super(-1);
    }

    public void parse(byte[] bytes) {
        // Reads no fields. copyOfRange still throws when the input is shorter than 8 bytes.
        ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));
    }
}

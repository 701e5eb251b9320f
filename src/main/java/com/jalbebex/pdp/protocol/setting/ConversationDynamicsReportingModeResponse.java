/*
 * Decodes the reporting mode reply into a single Boolean enable flag. The (route, bytes)
 * constructor parses at once. The no-argument constructor uses route -1 and leaves the flag null,
 * so getEnable returns null until parse or the chained setEnable runs.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConversationDynamicsReportingModeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ConversationDynamicsReportingModeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONVERSATION_DYNAMICS_REPORTING_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Boolean mEnable;

    public ConversationDynamicsReportingModeResponse setEnable(Boolean enable) {
        mEnable = enable;
        return this;
    }
    public Boolean getEnable() {
        return mEnable;
    }


    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public ConversationDynamicsReportingModeResponse(int route, byte[] bytes) {
        super(route);
        parse(bytes);
    }
    public ConversationDynamicsReportingModeResponse() {
        super(-1);
    }

    public void parse(byte[] bytes) {
        // Skips the first 8 bytes, and the flag is the next byte. A message with nothing after
        // those 8 bytes throws BufferUnderflowException.
        ByteBuffer mBuffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));

        // MessageUtility.byteToBoolean maps the byte to a Boolean, so which byte values count as
        // true is set by that helper.
        mEnable = MessageUtility.byteToBoolean(mBuffer.get());
    }
}

/*
 * Decodes the reporting time period reply into one Integer. The (route, bytes) constructor parses
 * at once. The no-argument constructor uses route -1 and leaves the value null until the chained
 * setTimePeriod runs.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ConversationDynamicsReportingTimePeriodResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ConversationDynamicsReportingTimePeriodRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID =  SettingEnum.CONVERSATION_DYNAMICS_REPORTING_TIME_PERIOD;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mTimePeriod;

    public ConversationDynamicsReportingTimePeriodResponse setTimePeriod(Integer timePeriod) {
        mTimePeriod = timePeriod;
        return this;
    }
    public Integer getTimePeriod() {
        return mTimePeriod;
    }


    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    public ConversationDynamicsReportingTimePeriodResponse(int route, byte[] bytes) {
        super(route);
        parse(bytes);
    }
    public ConversationDynamicsReportingTimePeriodResponse() {
        super(-1);
    }

    public void parse(byte[] bytes) {
        // Skips the first 8 bytes of the message; input shorter than that throws from copyOfRange,
        // and fewer than two bytes after them throws BufferUnderflowException.
        ByteBuffer mBuffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 8, bytes.length));

        // Reads two bytes big-endian and masks each, so the value is unsigned in 0..65535; bytes
        // 0x01 0x2C give (1<<8)|44 = 300. Java evaluates the left operand first, so the first get
        // reads the high byte.
        mTimePeriod = (((int)mBuffer.get()&0xFF)<<8)| ((int)mBuffer.get()&0xFF);
    }
}

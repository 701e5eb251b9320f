/*
 * Decodes the success reply for the link-quality reporting-period setting. parse skips an 8-byte
 * prefix and reads the next two bytes as an unsigned period into mReportPeriod. The two-argument
 * constructor runs parse immediately. The no-argument constructor with its -1 id and the chaining
 * setter build the object by hand.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PortablePartLinkQualityReportingPeriodResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = PortablePartLinkQualityReportingPeriodRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.PORTABLE_PART_LINK_QUALITY_REPORTING_PERIOD;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Stays null until parse or setReportPeriod assigns it. Once parsed, it holds a value from 0
     * to 65535.
     */
    private Integer mReportPeriod;

    /**
    * @param reportPeriod the mReportPeriod to set
    */
    public PortablePartLinkQualityReportingPeriodResponse setReportPeriod(Integer reportPeriod) {
        this.mReportPeriod = reportPeriod;
        return this;
    }

    /**
    * @return the mReportPeriod
    */
    public Integer getReportPeriod() {
        return mReportPeriod;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param message
    */
    public PortablePartLinkQualityReportingPeriodResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public PortablePartLinkQualityReportingPeriodResponse() {
        // Uses -1 as the internal id for an object that is not built from a received message.
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // payload follows the first 8 bytes
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        // unsigned 16-bit big-endian value
        mReportPeriod = ((byteBuffer.get() & 0xff) << 8) | (byteBuffer.get() & 0xff);
    }
}

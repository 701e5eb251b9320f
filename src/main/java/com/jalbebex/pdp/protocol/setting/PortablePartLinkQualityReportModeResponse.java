/*
 * Decodes the success reply for the portable-part link-quality report-mode setting. The
 * two-argument constructor passes the raw message to parse, which skips an 8-byte prefix and turns
 * the next byte into the mReportEnable flag through MessageUtility.byteToBoolean. The no-argument
 * constructor and the chaining setter let callers build the same object without any bytes.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class PortablePartLinkQualityReportModeResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = PortablePartLinkQualityReportModeRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.PORTABLE_PART_LINK_QUALITY_REPORT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * This is a boxed Boolean, so it stays null until parse or setReportEnable assigns it.
     */
    private Boolean mReportEnable;

    /**
    * @param reportEnable the mReportEnable to set
    */
    public PortablePartLinkQualityReportModeResponse setReportEnable(Boolean reportEnable) {
        this.mReportEnable = reportEnable;
        return this;
    }

    /**
    * @return the mReportEnable
    */
    public Boolean getReportEnable() {
        return mReportEnable;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /**
    * @param message
    */
    public PortablePartLinkQualityReportModeResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public PortablePartLinkQualityReportModeResponse() {
        // Uses -1 as the internal id when no received message backs the object.
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        // payload follows the first 8 bytes
        int start = 8;
        // A message shorter than 8 bytes makes copyOfRange throw. A message of exactly 8 bytes
        // gives an empty buffer, so the get below throws BufferUnderflowException.
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));
        mReportEnable = MessageUtility.byteToBoolean(byteBuffer.get());
    }
}

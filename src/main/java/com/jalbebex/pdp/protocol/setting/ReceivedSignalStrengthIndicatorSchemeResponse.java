/*
 * Decodes a successful settings reply that describes a signal-strength reporting scheme into ten
 * nullable fields, or lets a caller fill the same fields through chained setters. The two-argument
 * constructor passes the internal id to SettingsResponse and then calls parse. parse skips an
 * eight-byte header and reads the payload in a fixed order: a connection byte, six flag bytes, two
 * single-byte numbers and a two-byte timeout, 11 bytes in all. The no-argument constructor uses
 * internal id -1 and leaves every field null until it is set.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Response for getting the ReceivedSignalStrengthIndicatorSchemeRequest
 */
public class ReceivedSignalStrengthIndicatorSchemeResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    /**
     * Debug TAG
     */
    public static final String TAG = ReceivedSignalStrengthIndicatorSchemeRequest.class.getSimpleName();

    /**
     * Message ID
     */
    public static final SettingEnum MESSAGE_ID = SettingEnum.RECEIVED_SIGNAL_STRENGTH_INDICATOR_SCHEME;
    /**
     * MESSAGE TYPE
     */
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    /**
     * Read from the first payload byte through a signed cast, so a raw 0xFF becomes -1, not 255.
     */
    private Integer mConnectionId;
    /**
     * This flag and the five after it each come from one byte converted by
     * MessageUtility.byteToBoolean; null means the field was neither parsed nor set.
     */
    private Boolean mEnable;
    private Boolean mDononly;
    private Boolean mTrend;
    private Boolean mReportRssiAudio;
    private Boolean mReportNearFarAudio;
    private Boolean mReportNearFarToBase;
    /**
     * This and mNearThreshold are single signed bytes, so parsed values lie between -128 and 127.
     */
    private Integer mSensitivity;
    private Integer mNearThreshold;
    /**
     * Two bytes read big-endian, ByteBuffer's default order, then sign-extended: 0x01 0x2C gives
     * 300, while 0xFF 0xFF gives -1, not 65535.
     */
    private Integer mMaxTimeout;

    /**
     * Each setter returns this, so calls chain, e.g. new
     * ReceivedSignalStrengthIndicatorSchemeResponse().setEnable(true).setSensitivity(3).
     */
    public ReceivedSignalStrengthIndicatorSchemeResponse setConnectionId(Integer connectionId) {
        this.mConnectionId = connectionId;
        return this;
    }

    public Integer getConnectionId() {
        return this.mConnectionId;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setEnable(Boolean enable) {
        this.mEnable = enable;
        return this;
    }

    public Boolean getEnable() {
        return this.mEnable;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setDononly(Boolean dononly) {
        this.mDononly = dononly;
        return this;
    }

    public Boolean getDononly() {
        return this.mDononly;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setTrend(Boolean trend) {
        this.mTrend = trend;
        return this;
    }

    public Boolean getTrend() {
        return this.mTrend;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setReportRssiAudio(Boolean reportRssiAudio) {
        this.mReportRssiAudio = reportRssiAudio;
        return this;
    }

    public Boolean getReportRssiAudio() {
        return this.mReportRssiAudio;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setReportNearFarAudio(Boolean reportNearFarAudio) {
        this.mReportNearFarAudio = reportNearFarAudio;
        return this;
    }

    public Boolean getReportNearFarAudio() {
        return this.mReportNearFarAudio;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setReportNearFarToBase(Boolean reportNearFarToBase) {
        this.mReportNearFarToBase = reportNearFarToBase;
        return this;
    }

    public Boolean getReportNearFarToBase() {
        return this.mReportNearFarToBase;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setSensitivity(Integer sensitivity) {
        this.mSensitivity = sensitivity;
        return this;
    }

    public Integer getSensitivity() {
        return this.mSensitivity;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setNearThreshold(Integer nearThreshold) {
        this.mNearThreshold = nearThreshold;
        return this;
    }

    public Integer getNearThreshold() {
        return this.mNearThreshold;
    }

    public ReceivedSignalStrengthIndicatorSchemeResponse setMaxTimeout(Integer maxTimeout) {
        this.mMaxTimeout = maxTimeout;
        return this;
    }

    public Integer getMaxTimeout() {
        return this.mMaxTimeout;
    }

    @Override
    public int getPDPMessageId() {
        // Request and response share the same SettingEnum constant, so both report the same
        // numeric id.
        return MESSAGE_ID.id;
    }

    /**
     * Parse if the response is success
     *
     * @param internalId the internal id from PDP (Jalbebex Device Protocol) Message
     * @param message    message that was received
     */
    public ReceivedSignalStrengthIndicatorSchemeResponse(int internalId, byte[] message) {
        // The superclass must be built first; parse then fills every field from the payload.
        super(internalId);
        this.parse(message);
    }

    /**
     * Creates an empty response with internal id -1; fields are filled in through the setters
     */
    public ReceivedSignalStrengthIndicatorSchemeResponse() {
        super(-1);
    }

    /**
     * default parse
     *
     * @param message message that was received
     */
    @Override
    public void parse(byte[] message) {
        // setup the reader, skipping the 8 byte header
        ByteBuffer reader = ByteBuffer.wrap(Arrays.copyOfRange(message, 8, message.length));
        // Each get advances the reader, so reordering these lines shifts every later field. A
        // message shorter than 8 bytes makes copyOfRange throw, and fewer than 11 bytes after the
        // header ends in BufferUnderflowException.
        mConnectionId = (int) reader.get();
        mEnable = MessageUtility.byteToBoolean(reader.get());
        mDononly = MessageUtility.byteToBoolean(reader.get());
        mTrend = MessageUtility.byteToBoolean(reader.get());
        mReportRssiAudio = MessageUtility.byteToBoolean(reader.get());
        mReportNearFarAudio = MessageUtility.byteToBoolean(reader.get());
        mReportNearFarToBase = MessageUtility.byteToBoolean(reader.get());
        mSensitivity = (int) reader.get();
        mNearThreshold = (int) reader.get();
        // The final two payload bytes; any bytes after them are ignored.
        mMaxTimeout = (int) reader.getShort();
    }
}

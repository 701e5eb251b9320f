/*
 * Decodes the reply for the Nornelin version setting into a release flag and three version
 * numbers. The two-argument constructor passes internalId to SettingsResponse and runs parse
 * immediately, filling all four fields. The no-argument constructor uses -1 and leaves every field
 * null until the chained setters, each returning this, supply them.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * "Response Class for setting element: <b>NORNELIN_VERSION</b>"</br>
 * <p/>
 * "Nornelin Version","",""
 *
 */

public class NornelinVersionResponse extends SettingsResponse {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = NornelinVersionRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.NORNELIN_VERSION;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    /*
        private member variables
     */
    private Boolean mReleaseOrDev;
    /**
     * The three version parts are kept as boxed Integers, so each is null before parse or its
     * setter runs.
     */
    private Integer mMajorVersion;
    private Integer mMinorVersion;
    private Integer mMaintenanceVersion;

    /**
     * setter
     *
     * @return this response
     */
    public NornelinVersionResponse setReleaseOrDev(Boolean releaseOrDev) {
        mReleaseOrDev = releaseOrDev;
        return this;
    }

    /**
     * getter
     *
     * @return releaseOrDev
     */
    public Boolean getReleaseOrDev() {
        return mReleaseOrDev;
    }

    /**
     * setter
     *
     * @return this response
     */
    public NornelinVersionResponse setMajorVersion(Integer majorVersion) {
        mMajorVersion = majorVersion;
        return this;
    }

    /**
     * getter
     *
     * @return major_version
     */
    public Integer getMajorVersion() {
        return mMajorVersion;
    }

    /**
     * setter
     *
     * @return this response
     */
    public NornelinVersionResponse setMinorVersion(Integer minorVersion) {
        mMinorVersion = minorVersion;
        return this;
    }

    /**
     * getter
     *
     * @return minor_version
     */
    public Integer getMinorVersion() {
        return mMinorVersion;
    }

    /**
     * setter
     *
     * @return this response
     */
    public NornelinVersionResponse setMaintenanceVersion(Integer maintenanceVersion) {
        mMaintenanceVersion = maintenanceVersion;
        return this;
    }

    /**
     * getter
     *
     * @return maintenance_version
     */
    public Integer getMaintenanceVersion() {
        return mMaintenanceVersion;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /*
        Constructor
    */
    public NornelinVersionResponse(final int internalId, final byte[] message) {
        super(internalId);
        parse(message);
    }

    public NornelinVersionResponse() {
        super(-1);
    }

    // parser: payload follows the 8-byte header; one flag byte, then three big-endian 16-bit values
    @Override
    public void parse(final byte[] message) {
        // Offset 8 skips the header, and the payload must hold at least 7 bytes. A message of 8 to
        // 14 bytes therefore throws BufferUnderflowException partway through, leaving the fields
        // read so far already set.
        int start = 8;
        ByteBuffer bb = ByteBuffer.wrap(
                Arrays.copyOfRange(message, start, message.length));

        // The flag byte at message index 8 is converted by MessageUtility.byteToBoolean before the
        // version parts are read.
        mReleaseOrDev = MessageUtility.byteToBoolean(bb.get());
        // Each part is two bytes, high byte first, masked to the range 0 to 65535; for example
        // 0x00 0x09 gives 9 and 0x01 0x00 gives 256.
        mMajorVersion = ((bb.get() & 0xff) << 8) | (bb.get() & 0xff);
        mMinorVersion = ((bb.get() & 0xff) << 8) | (bb.get() & 0xff);
        // Message indices 13 and 14 complete the read, and any payload bytes after the seventh are
        // ignored.
        mMaintenanceVersion = ((bb.get() & 0xff) << 8) | (bb.get() & 0xff);
    }
}

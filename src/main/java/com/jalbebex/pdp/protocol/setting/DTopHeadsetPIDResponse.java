package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * "Response Class for setting element: <b>D_TOP_HEADSET_PID</b>"</br>
 * <p/>
 * "D-Top Headset PID","",""
 *
 */

public class DTopHeadsetPIDResponse extends SettingsResponse {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DTopHeadsetPIDRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.D_TOP_HEADSET_PID;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    /*
        private member variables
     */
    private Integer mPid;

    /**
     * setter
     *
     * @return this response
     */
    public DTopHeadsetPIDResponse setPid(Integer pid) {
        mPid = pid;
        return this;
    }

    /**
     * getter
     *
     * @return pid
     */
    public Integer getPid() {
        return mPid;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /*
        Constructor
    */
    public DTopHeadsetPIDResponse(final int internalId, final byte[] message) {
        super(internalId);
        // Parsing happens in the constructor, so a null or short message throws here.
        parse(message);
    }

    /**
     * No message is parsed here; the pid stays null until setPid is called.
     */
    public DTopHeadsetPIDResponse() {
        super(-1);
    }

    // parser: payload follows the 8-byte header, PID is a big-endian 16-bit value
    @Override
    public void parse(final byte[] message) {
        // A message shorter than 10 bytes throws: below 8 bytes from copyOfRange, otherwise from
        // get().
        int start = 8;
        ByteBuffer bb = ByteBuffer.wrap(
                Arrays.copyOfRange(message, start, message.length));

        // Unsigned 16-bit, high byte first; 0x12 0x34 gives 4660 and 0xFF 0xFF gives 65535, never
        // negative.
        mPid = ((bb.get() & 0xff) << 8) | (bb.get() & 0xff);
    }
}

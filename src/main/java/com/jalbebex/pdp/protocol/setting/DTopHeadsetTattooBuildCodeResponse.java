package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * "Response Class for setting element: <b>D_TOP_HEADSET_TATTOO_BUILD_CODE</b>"</br>
 * <p/>
 * "D-Top Headset Tattoo Build Code","",""
 *
 */

public class DTopHeadsetTattooBuildCodeResponse extends SettingsResponse {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DTopHeadsetTattooBuildCodeRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.D_TOP_HEADSET_TATTOO_BUILD_CODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    /*
        private member variables
     */
    private byte[] mBuildCode;

    /**
     * setter
     *
     * @return this response
     */
    public DTopHeadsetTattooBuildCodeResponse setBuildCode(byte[] buildCode) {
        mBuildCode = buildCode;
        return this;
    }

    /**
     * getter
     *
     * @return build_code
     */
    public byte[] getBuildCode() {
        return mBuildCode;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /*
        Constructor
    */
    public DTopHeadsetTattooBuildCodeResponse(final int internalId, final byte[] message) {
        super(internalId);
        // Parsing happens in the constructor, so a null or short message throws here and no object
        // is returned.
        parse(message);
    }

    /**
     * No message is parsed here; the build code stays null until setBuildCode is called.
     */
    public DTopHeadsetTattooBuildCodeResponse() {
        super(-1);
    }

    // parser: payload follows the 8-byte header, starting with a big-endian 16-bit length
    @Override
    public void parse(final byte[] message) {
        int start = 8;
        ByteBuffer bb = ByteBuffer.wrap(
                Arrays.copyOfRange(message, start, message.length));

        // Unsigned 16-bit length, high byte first; 0x00 0x08 gives 8. The masks stop sign
        // extension, so the range is 0 to 65535.
        int mBuildCodeLength = ((bb.get() & 0xff) << 8) | (bb.get() & 0xff);
        mBuildCode = new byte[mBuildCodeLength];
        // Reads exactly that many bytes: zero gives an empty array, a shortfall throws
        // BufferUnderflowException, and extra bytes are ignored.
        for (int i = 0; i < mBuildCodeLength; i++)
            mBuildCode[i] = bb.get();
    }
}

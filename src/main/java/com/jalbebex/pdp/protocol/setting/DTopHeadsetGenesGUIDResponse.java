package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * "Response Class for setting element: <b>D_TOP_HEADSET_GENES_GUID</b>"</br>
 * <p/>
 * "D-Top Headset Genes GUID","",""
 *
 */

public class DTopHeadsetGenesGUIDResponse extends SettingsResponse {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DTopHeadsetGenesGUIDRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.D_TOP_HEADSET_GENES_GUID;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    /*
        private member variables
     */
    private byte[] mGuid;

    /**
     * setter
     *
     * @return this response
     */
    public DTopHeadsetGenesGUIDResponse setGuid(byte[] guid) {
        mGuid = guid;
        return this;
    }

    /**
     * getter
     *
     * @return guid
     */
    public byte[] getGuid() {
        return mGuid;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /*
        Constructor
    */
    public DTopHeadsetGenesGUIDResponse(final int internalId, final byte[] message) {
        super(internalId);
        // Parsing happens in the constructor, so a null or short message throws here and no object
        // is returned.
        parse(message);
    }

    /**
     * No message is parsed here; the guid stays null until setGuid is called.
     */
    public DTopHeadsetGenesGUIDResponse() {
        super(-1);
    }

    // parser: payload follows the 8-byte header, starting with a big-endian 16-bit length
    @Override
    public void parse(final byte[] message) {
        int start = 8;
        ByteBuffer bb = ByteBuffer.wrap(
                Arrays.copyOfRange(message, start, message.length));

        // Unsigned 16-bit length, high byte first; 0x00 0x10 gives 16. The masks stop sign
        // extension.
        int mGuidLength = ((bb.get() & 0xff) << 8) | (bb.get() & 0xff);
        mGuid = new byte[mGuidLength];
        // Reads exactly that many bytes: zero gives an empty array, a shortfall throws
        // BufferUnderflowException, and extra bytes are ignored.
        for (int i = 0; i < mGuidLength; i++)
            mGuid[i] = bb.get();
    }
}

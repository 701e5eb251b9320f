/*
 * Decodes the reply for the daisy chain audio setting into a single Integer type. The two-argument
 * constructor passes internalId up to SettingsResponse and parses the message at once; the
 * no-argument constructor uses -1 and leaves the type null until setType is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * "Response Class for setting element: <b>DAISY_CHAIN_AUDIO</b>"</br>
 * <p/>
 * "Daisy Chain Audio","",""
 *
 */

public class DaisyChainAudioResponse extends SettingsResponse {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DaisyChainAudioResponse.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.DAISY_CHAIN_AUDIO;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    /*
        private member variables
     */
    private Integer mType;

    /**
     * setter
     *
     * @return this response
     */
    public DaisyChainAudioResponse setType(Integer type) {
        mType = type;
        return this;
    }

    /**
     * getter
     *
     * @return type
     */
    public Integer getType() {
        return mType;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /*
        Constructor
    */
    public DaisyChainAudioResponse(final int internalId, final byte[] message) {
        super(internalId);
        parse(message);
    }

    public DaisyChainAudioResponse() {
        super(-1);
    }

    // parser: payload follows the 8-byte header
    @Override
    public void parse(final byte[] message) {
        int start = 8;
        ByteBuffer bb = ByteBuffer.wrap(
                Arrays.copyOfRange(message, start, message.length));

        // One byte is read and widened with its sign, so 0x00 gives 0 and 0x01 gives 1, the
        // numbers of DaisyChainAudioRequest.Type party and stereo. A byte above 0x7F comes out
        // negative, for example 0xFF gives -1, and an empty payload throws
        // BufferUnderflowException.
        mType = (int) bb.get();
    }
}

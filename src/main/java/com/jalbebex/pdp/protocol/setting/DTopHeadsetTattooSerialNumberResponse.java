/*
 * Decodes the reply for the headset tattoo serial number setting into a byte array. The
 * two-argument constructor passes internalId to SettingsResponse and runs parse on the raw
 * message, while the no-argument one uses -1 and leaves the serial number null until
 * setSerialNumber is called.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * "Response Class for setting element: <b>D_TOP_HEADSET_TATTOO_SERIAL_NUMBER</b>"</br>
 * <p/>
 * "D-Top Headset Tattoo Serial Number","",""
 *
 */

public class DTopHeadsetTattooSerialNumberResponse extends SettingsResponse {

    /*
        private constants
     */
    private static final long serialVersionUID = 1L;
    /*
        public constants
     */
    public static final String TAG = DTopHeadsetTattooSerialNumberRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.D_TOP_HEADSET_TATTOO_SERIAL_NUMBER;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;
    /*
        private member variables
     */
    private byte[] mSerialNumber;

    /**
     * setter
     *
     * @return this response
     */
    public DTopHeadsetTattooSerialNumberResponse setSerialNumber(byte[] serialNumber) {
        // Stores the caller's array itself, so later changes to that array show through
        // getSerialNumber.
        mSerialNumber = serialNumber;
        return this;
    }

    /**
     * getter
     *
     * @return serial_number
     */
    public byte[] getSerialNumber() {
        return mSerialNumber;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    /*
        Constructor
    */
    public DTopHeadsetTattooSerialNumberResponse(final int internalId, final byte[] message) {
        super(internalId);
        parse(message);
    }

    public DTopHeadsetTattooSerialNumberResponse() {
        super(-1);
    }

    // parser: payload follows the 8-byte header, starting with a big-endian 16-bit length
    @Override
    public void parse(final byte[] message) {
        int start = 8;
        ByteBuffer bb = ByteBuffer.wrap(
                Arrays.copyOfRange(message, start, message.length));

        // Two bytes form an unsigned big-endian length from 0 to 65535; for example 0x01 0x02
        // gives (1 << 8) | 2 = 258, and 0x00 0x00 gives an empty array.
        int mSerialNumberLength = ((bb.get() & 0xff) << 8) | (bb.get() & 0xff);
        mSerialNumber = new byte[mSerialNumberLength];
        // Reads exactly the declared number of bytes, and any extra payload is ignored. A payload
        // shorter than 2 + length bytes throws BufferUnderflowException after mSerialNumber has
        // already been replaced.
        for (int i = 0; i < mSerialNumberLength; i++)
            mSerialNumber[i] = bb.get();
    }
}

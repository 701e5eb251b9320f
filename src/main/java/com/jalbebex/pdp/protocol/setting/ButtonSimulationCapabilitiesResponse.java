/*
 * Decodes the list of supported button ids from a capabilities reply. The data starts at byte 8: a
 * 16-bit count, then that many 16-bit ids, all big-endian and unsigned. The no-argument
 * constructor leaves the array null until the setter fills it.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ButtonSimulationCapabilitiesResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;
    public static final String TAG = ButtonSimulationCapabilitiesRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.BUTTON_SIMULATION_CAPABILITIES;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private int[] mSupportedButtonIDs;

    /**
     * Stores the given array itself, not a copy, so later changes the caller makes to it show
     * through getSupportedButtonIDs.
     */
    public ButtonSimulationCapabilitiesResponse setSupportedButtonIDs(int[] supportedButtonIDs) {
        mSupportedButtonIDs = supportedButtonIDs;
        return this;
    }

    public int[] getSupportedButtonIDs() {
        return mSupportedButtonIDs;
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public ButtonSimulationCapabilitiesResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public ButtonSimulationCapabilitiesResponse() {
        super(-1);
    }

    @Override
    public void parse(byte[] message) {
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // The count is read first and sets the array size. A count of 0 gives an empty array, not
        // null.
        int mSupportedButtonIDsLength = ((int) byteBuffer.get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF);
        this.mSupportedButtonIDs = new int[mSupportedButtonIDsLength];
        for (int i = 0; i < mSupportedButtonIDsLength; i++) {
            // Each id takes two bytes. For example, 00 02 00 05 01 00 gives a count of 2 and the
            // ids 5 and 256. If fewer bytes follow than the count needs, get throws.
            this.mSupportedButtonIDs[i] = ((int) byteBuffer.get() & 0xFF) << 8 | ((int) byteBuffer.get() & 0xFF);
        }
    }
}

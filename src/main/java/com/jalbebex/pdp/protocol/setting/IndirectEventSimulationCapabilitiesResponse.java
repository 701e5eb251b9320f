/*
 * Decodes the reply that lists supported indirect event ids into an int array. Constructing with a
 * raw message parses it immediately. The no-argument constructor passes -1 as the internal id and
 * leaves the array null until the setter is used. parse drops an 8-byte header, reads a 16-bit
 * count and then that many 16-bit ids, all high byte first.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Indirect Event Simulation Capabilities setting.
 *
 */
public class IndirectEventSimulationCapabilitiesResponse extends SettingsResponse {

    private static final long serialVersionUID = 1L;
    public static final String TAG = IndirectEventSimulationCapabilitiesRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.INDIRECT_EVENT_SIMULATION_CAPABILITIES;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    //--------------------------------------------------------
    // Fields.
    //--------------------------------------------------------

    private int[] mSupportedIndirectEventIDs;

    //--------------------------------------------------------
    // Get and Set methods.
    //--------------------------------------------------------

    public IndirectEventSimulationCapabilitiesResponse setSupportedIndirectEventIDs(int[]  supportedIndirectEventIDs) {
        // The array is stored as given, not copied, so later changes made by the caller show
        // through the getter.
        mSupportedIndirectEventIDs = supportedIndirectEventIDs;
        return this;
    }

    public int[]  getSupportedIndirectEventIDs() {
        return mSupportedIndirectEventIDs;
    }

    //--------------------------------------------------------
    // Object creation mechanism.
    //--------------------------------------------------------

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    public IndirectEventSimulationCapabilitiesResponse(int internalId, byte[] message) {
        super(internalId);
        parse(message);
    }

    public IndirectEventSimulationCapabilitiesResponse () {
        super(-1);
    }

    //--------------------------------------------------------
    // Byte array to message.
    //--------------------------------------------------------

    @Override
    public void parse(byte[] message) {
        // Initialize ByteBuffer with the message bytes.
        // Offset added before '.get()' is needed, as first 8 bytes are header.
        int start = 8;
        ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length));

        // The count is two unsigned bytes, high byte first. Masking with 0xff stops sign
        // extension, so bytes 0x01 0x02 give 258 rather than a negative value, and the count
        // ranges from 0 to 65535.
        int mSupportedIndirectEventIDsLength = ((byteBuffer.get() & 0xff) << 8) | (byteBuffer.get() & 0xff);
        mSupportedIndirectEventIDs = new int[mSupportedIndirectEventIDsLength];
        for(int i = 0; i < mSupportedIndirectEventIDsLength; i++) {
            // Each id uses the same two-byte form, so a count of 3 consumes 6 more bytes. A
            // payload shorter than that throws BufferUnderflowException partway through the loop.
            mSupportedIndirectEventIDs[i] = ((byteBuffer.get() & 0xff) << 8) | (byteBuffer.get() & 0xff);
        }

    }

}

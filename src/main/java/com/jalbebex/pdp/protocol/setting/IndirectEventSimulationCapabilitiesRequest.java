/*
 * Builds the outgoing query for the indirect event simulation capabilities setting, with no
 * payload fields. toByteArray hands the setting id, the request message type, a zero-length body
 * and the inherited route to MessageUtility.prepareMessage, and returns the bytes that method
 * produces.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Indirect Event Simulation Capabilities setting.
 *
 */
public class IndirectEventSimulationCapabilitiesRequest extends SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = IndirectEventSimulationCapabilitiesRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.INDIRECT_EVENT_SIMULATION_CAPABILITIES;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // Each call returns a fresh empty list because this request defines no fields of its own.
        ArrayList<String> fieldNames = new ArrayList<>();

        return fieldNames;
    }

    //--------------------------------------------------------
    // Message to byte array.
    //--------------------------------------------------------

    @Override
    public byte[] toByteArray() {
        int size = 0;

        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }

}

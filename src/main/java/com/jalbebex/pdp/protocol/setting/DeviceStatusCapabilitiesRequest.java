/*
 * Builds the parameterless settings request that asks which status IDs the device can report.
 * toByteArray hands an empty payload with the message id, request type and mRoute to
 * MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * REQUEST to obtain the status capabilities of the device
 */
public class DeviceStatusCapabilitiesRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = DeviceStatusCapabilitiesRequest.class.getSimpleName();
		
	
	// Actual parameters which this packet contains:
	// Obtain Device Status Capabilities
	// Empty
	public static final SettingEnum MESSAGE_ID = SettingEnum.DEVICE_STATUS_CAPABILITIES;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
		

    /**
     * Returns a fresh empty list on each call, since this request has no settable fields.
     */
    @Override
    public ArrayList<String> getFieldNames() {
        final ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // A zero-capacity buffer yields an empty array, so the id, type and route alone describe
        // the request.
        int length = 0;
        ByteBuffer bb = ByteBuffer.allocate(length);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
}

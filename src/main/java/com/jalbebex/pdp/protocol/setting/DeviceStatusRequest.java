/*
 * Builds the request for the device's current status, which takes no parameters. toByteArray sends
 * a zero-length payload through MessageUtility.prepareMessage with the message id, request type
 * and mRoute.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * REQUEST the status of the device
 */
public class DeviceStatusRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = DeviceStatusRequest.class.getSimpleName();
		
	// Actual parameters which this packet contains:
	// REQUEST Device Status
    // Empty.
	public static final SettingEnum MESSAGE_ID = SettingEnum.DEVICE_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
		

    /**
     * There are no fields to report, so the list is always empty.
     */
    @Override
    public ArrayList<String> getFieldNames() {
        final ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        // Length 0 gives an empty byte array, and that empty array is what gets passed on as the
        // payload.
        int length = 0;
        ByteBuffer bb = ByteBuffer.allocate(length);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
}

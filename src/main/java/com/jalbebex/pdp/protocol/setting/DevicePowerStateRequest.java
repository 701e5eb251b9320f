/*
 * Builds the settings request that sets the device power state. A caller stores the state through
 * the chained setter, then toByteArray writes it as a one-byte payload and passes it with the
 * message id, request type and mRoute to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * REQUEST to set the device power state
 */
public class DevicePowerStateRequest extends SettingsRequest {

	private static final long serialVersionUID = 1L;
	public static final String TAG = DevicePowerStateRequest.class.getSimpleName();
		
	// Actual parameters which this packet contains:
	// Set Power State
	// State  1 Byte  State to set the device
	public static final SettingEnum MESSAGE_ID = SettingEnum.DEVICE_POWER_STATE;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
		
	// 0
	private Integer mDeviceState;
	/**
	 * Must be set before toByteArray, which unboxes this value and so throws NullPointerException
	 * while it is null.
	 */
	public DevicePowerStateRequest setDeviceState(Integer deviceState) {
		this.mDeviceState = deviceState;
		return this;
	}
	public Integer getDeviceState() {
		return this.mDeviceState;
	}

    @Override
    public ArrayList<String> getFieldNames() {
        final ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mDeviceState");
        return fieldNames;
    }

    @Override
    public byte[] toByteArray() {
        int length = 1;
        ByteBuffer bb = ByteBuffer.allocate(length);
        // Only the low eight bits go out, so a state of 300 is sent as 44 and 255 is sent as the
        // byte 0xFF.
        bb.put(mDeviceState.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, bb.array(), mRoute);
    }
}

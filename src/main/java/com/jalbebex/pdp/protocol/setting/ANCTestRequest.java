/*
 * Builds an ANC_TEST settings request that has an empty body. toByteArray passes the setting id,
 * the request type and the inherited route to MessageUtility.prepareMessage. The nested
 * AncSwitchStatus enum maps three switch states to the int codes 0, 1 and 2.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ANCTestRequest  extends SettingsRequest{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ANCTestRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.ANC_TEST;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTINGS_REQUEST_TYPE;

	public int getPDPMessageId() {
		return ANCTestRequest.MESSAGE_ID.id;
	}
	/**
	 * Returns a new, empty list, since this request names no fields.
	 */
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fields = new ArrayList<String>();
		return fields;
	}	
	
	public byte[] toByteArray() {
		// No payload is written, so the body is an empty array.
		int byteBufferLength = 0;
        ByteBuffer buffer = ByteBuffer.allocate(byteBufferLength);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

	/**
	 * getValue returns the code for each state: AncOff 0, AncLow 1, AncHigh 2. ANCTestResponse
	 * keeps its status as a plain Integer, which can be compared with these codes.
	 */
	public static enum AncSwitchStatus {
    	AncOff(0),
		AncLow(1),
		AncHigh(2);
		
		int value;
		
		 AncSwitchStatus(int value) {
			this.value = value;
		}
		 public int getValue() {
    		return this.value;
    	}
	}
}

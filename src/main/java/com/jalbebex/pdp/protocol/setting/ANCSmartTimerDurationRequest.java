/*
 * Builds an ANC_SMART_TIMER_DURATION settings request with no payload. toByteArray sends the
 * setting id, the request type and the inherited mRoute through MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ANCSmartTimerDurationRequest   extends SettingsRequest{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ANCSmartTimerDurationRequest.class.getSimpleName();
	public static final SettingEnum MESSAGE_ID            = SettingEnum.ANC_SMART_TIMER_DURATION;
	public static final MessageType MESSAGE_TYPE          = MessageType.SETTINGS_REQUEST_TYPE;

	public int getPDPMessageId() {
		return ANCSmartTimerDurationRequest.MESSAGE_ID.id;
	}
	/**
	 * Returns a fresh empty list every time; this request declares no fields.
	 */
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fields = new ArrayList<String>();
		return fields;
	}	
	
	public byte[] toByteArray() {
		// A zero length gives an empty body, so the message depends only on the id, the type and
		// the route.
		int byteBufferLength = 0;
        ByteBuffer buffer = ByteBuffer.allocate(byteBufferLength);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}

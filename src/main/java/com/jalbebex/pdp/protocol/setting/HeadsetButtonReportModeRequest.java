/*
 * Builds the outgoing request that asks for the headset button report mode. It carries no payload:
 * toByteArray passes an empty byte array to MessageUtility.prepareMessage together with the
 * setting id, the settings-request message type and the inherited route, and returns whatever that
 * call builds. getFieldNames reports no fields, matching the empty payload.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Request for the headset button report mode.
 */
public class HeadsetButtonReportModeRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetButtonReportModeRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.HEADSET_BUTTON_REPORT_MODE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
    	return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
        return fieldNames;
    }

	/** Returns byte array that represent this PDP message
     * 
     * @return byte array that represent this PDP message
     */
    @Override
    public byte[] toByteArray() {
        // Zero bytes, so ByteBuffer.allocate yields an empty backing array rather than null.
        int size = 0;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(),mRoute);
    }
}

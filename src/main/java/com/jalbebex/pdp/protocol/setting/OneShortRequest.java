/*
 * Builds the outgoing request for the ONE_SHORT setting. It has no fields, so getFieldNames
 * returns an empty list. toByteArray passes a zero-length payload, the message id,
 * SETTINGS_REQUEST_TYPE and the inherited mRoute to MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class OneShortRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;
    public static final String TAG = OneShortRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.ONE_SHORT;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

	@Override
	public int getPDPMessageId() { return MESSAGE_ID.id; }
	
	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		return fieldNames;
	}
	
	@Override
	public byte[] toByteArray() {
		// A zero size gives an empty payload array, so all other message bytes come from
		// prepareMessage.
		int size = 0;
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		return MessageUtility.prepareMessage( MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute );
	}
}

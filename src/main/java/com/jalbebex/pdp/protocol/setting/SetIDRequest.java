/*
 * Builds the set-ID settings request, which carries no payload. getFieldNames returns an empty
 * list, and toByteArray passes a zero-length array to MessageUtility.prepareMessage with this
 * setting id, the request type and the inherited mRoute. SetIDResponse uses the same setting id
 * and decodes the reply.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class SetIDRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;

	public static final String TAG = SetIDRequest.class.getSimpleName();
	
    public static final SettingEnum MESSAGE_ID = SettingEnum.SET_ID;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
	public SetIDRequest() {
		super();
	}

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> fieldList = new ArrayList<String>();
        return fieldList;
    }

    @Override
    public byte[] toByteArray() {
        final int byteBufferSize = 0;

        // An empty buffer still goes through prepareMessage, so the framing step is the same one
        // used by requests that carry data.
        ByteBuffer buffer = ByteBuffer.allocate(byteBufferSize);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
                buffer.array(), mRoute);
    }
                   
}

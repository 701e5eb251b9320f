/*
 * Builds the outgoing settings request for the VoIP interface ringtone setting. It carries no
 * fields of its own. toByteArray passes an empty payload, the setting id, the request message type
 * and the inherited route to MessageUtility.prepareMessage, and returns whatever that produces.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VoIPInterfaceRingtoneRequest extends
        SettingsRequest {

    private static final long serialVersionUID = 1L;
    public static final String TAG = VoIPInterfaceRingtoneRequest.class.getSimpleName();
    public static final SettingEnum MESSAGE_ID = SettingEnum.VOIP_INTERFACE_RINGTONE;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    @Override
    public int getPDPMessageId() {
        return VoIPInterfaceRingtoneRequest.MESSAGE_ID.id;
    }

	@Override
	public ArrayList<String> getFieldNames() {
		// A new empty list is returned on every call, because this request defines no fields.
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		return fieldNames;
	}
	


	@Override
	public byte[] toByteArray() {
        int size = 0;

        // With size 0 the buffer's array has length zero, so only MESSAGE_ID, MESSAGE_TYPE and
        // mRoute distinguish the message.
        ByteBuffer message = ByteBuffer.allocate(size);

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, message.array(), mRoute);
	}

    
    

}

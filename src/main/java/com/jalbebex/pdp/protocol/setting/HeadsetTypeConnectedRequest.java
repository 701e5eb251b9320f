/*
 * Builds the request for which headset type is connected. It has no payload, so toByteArray
 * returns what MessageUtility.prepareMessage builds from an empty array, the type-connected
 * setting id, the settings-request type and the inherited route. The nested ID enum names the
 * three type codes 0x00, 0x01 and 0x02, each readable through getValue.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class HeadsetTypeConnectedRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetTypeConnectedRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.HEADSET_TYPE_CONNECTED_;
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
        // The zero-length allocation gives prepareMessage an empty, non-null payload array, and
        // getFieldNames likewise lists no fields.
        int size = 0;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(),mRoute);
    }
    
    public enum ID {
    	NoHeadsetConnected(0x00),
    	TypeMonoHeadset(0x01),
    	TypeMonoStereo(0x02);
    	
    	int value;
    	
    	private ID(int value) {
    		this.value = value;
    	}

		public int getValue() {
			return value;
		}
	}
}

/*
 * Builds the payload-less request asking whether the headset is docked. It returns the bytes
 * MessageUtility.prepareMessage builds from an empty array, the docked setting id, the
 * settings-request type and the inherited route. Two nested enums name numeric codes: State maps
 * UNDOCKED and DOCKED to 0 and 1, and HeadsetType lists dock ids with their numbers, each exposed
 * through getValue.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Request that reports if the headset is docked.
 */
public class HeadsetDockedRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HeadsetDockedRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.HEADSET_DOCKED;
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
        int size = 0;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(),mRoute);
    }
    

    /**
     * getValue returns the number passed to the constant's constructor. The value field has
     * package access, so classes in this package can also read it directly.
     */
    public enum State {
    	UNDOCKED(0),
    	DOCKED(1);
    	
    	int value;
    	
    	private State(int value) {
    		this.value = value;
    	}

		public int getValue() {
			return value;
		}
	}
    
    public enum HeadsetType {
    	PP_DOCK_ID_UNKNOWN (0),
    	PP_DOCK_ID_PRIMARY(1),
    	PP_DOCK_ID_GUEST(0);
    	
    	int value;
    	
    	private HeadsetType(int value) {
    		this.value = value;
    	}

		public int getValue() {
			return value;
		}
	}
}

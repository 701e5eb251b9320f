/*
 * Decodes a reply that echoes a feature ID and a characteristic, followed by a length-prefixed
 * block of configuration bytes. parse skips the 8-byte header and reads two two-byte big-endian
 * unsigned values. It then reads a two-byte length and copies that many raw bytes. The no-argument
 * constructor leaves all three fields null so the chained setters can fill them.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.SettingsResponse;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ApplicationConfigurationDataResponse extends SettingsResponse {
    private static final long serialVersionUID = 1L;

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = ApplicationConfigurationDataRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.APPLICATION_CONFIGURATION_DATA;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTING_RESULT_SUCCESS_TYPE;

    private Integer mFeatureID;
    private Integer mCharacteristic;
    /**
     * Holds raw payload bytes, between 0 and 65535 of them; the setter stores the array reference
     * it is given.
     */
    private byte[] mConfigurationData;
    
	public ApplicationConfigurationDataResponse setFeatureID(Integer featureID) {
        this.mFeatureID = featureID;
        return this;
    }
	
    public Integer getFeatureID() {
        return mFeatureID;
    }

	public ApplicationConfigurationDataResponse setCharacteristic(Integer characteristic) {
        this.mCharacteristic = characteristic;
        return this;
    }
	
    public Integer getCharacteristic() {
        return mCharacteristic;
    }

	public ApplicationConfigurationDataResponse setConfigurationData(byte[] configurationData) {
        this.mConfigurationData = configurationData;
        return this;
    }
	
    public byte[] getConfigurationData() {
        return mConfigurationData;
    }

    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
	
	public ApplicationConfigurationDataResponse(int internalId, byte[] message){
		super(internalId);
		this.parse(message);
	}

	public ApplicationConfigurationDataResponse(){
		super(-1);
	}

	@Override	
	public void parse(byte[] message) {
		 /* The payload follows the 8-byte header
	   			 * ==> message[8] is the first byte of the payload */
		int start = 8;
	   	ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, start, message.length)); 
		// The payload is laid out as bytes 0–1 for the feature ID, 2–3 for the characteristic, 4–5
		// for the data length, then the data. For example, 00 05 00 02 00 03 AA BB CC gives
		// feature 5, characteristic 2 and data {AA, BB, CC}.
		this.mFeatureID = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		this.mCharacteristic = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		// A length of 0 yields an empty array and the loop is skipped.
		int mConfigurationDataLength = (byteBuffer.get() & 0xFF) << 8 | (byteBuffer.get() & 0xFF);
		// The array is assigned before the copy, so if the payload holds fewer bytes than the
		// length, get throws BufferUnderflowException and the field keeps a partly filled array.
		this.mConfigurationData = new byte[mConfigurationDataLength];
		for (int i = 0; i < mConfigurationDataLength; i++) {
			this.mConfigurationData[i] = byteBuffer.get();
		}
	}
}

/*
 * Builds the request for the configuration data of one feature and characteristic. The caller sets
 * both values through the chained setters, then toByteArray writes each one as a two-byte
 * big-endian short into a 4-byte payload. It passes that payload to MessageUtility.prepareMessage
 * with the message id, the request type and the inherited route. getFieldNames lists the two field
 * names in the same order they are written.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ApplicationConfigurationDataRequest extends SettingsRequest {
    private static final long serialVersionUID = 1L;

    /**
   	 * Tag string used to identify the class in the logs.
   	 */
    static public final String TAG = ApplicationConfigurationDataRequest.class.getSimpleName();

    public static final SettingEnum MESSAGE_ID = SettingEnum.APPLICATION_CONFIGURATION_DATA;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;

    /**
     * Both fields must be set before toByteArray, because calling shortValue on a null Integer
     * throws NullPointerException.
     */
    private Integer mFeatureID;
    private Integer mCharacteristic;
    
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

	public ApplicationConfigurationDataRequest setFeatureID(Integer featureID) {
        this.mFeatureID = featureID;
        return this;
    }
	
    public Integer getFeatureID() {
        return mFeatureID;
    }

	public ApplicationConfigurationDataRequest setCharacteristic(Integer characteristic) {
        this.mCharacteristic = characteristic;
        return this;
    }
	
    public Integer getCharacteristic() {
        return mCharacteristic;
    }

	@Override
	public ArrayList<String> getFieldNames()
	{
		// Fill the array list with the field names
		ArrayList<String> fieldNames = new ArrayList<String>();

		// Kept in the order toByteArray writes the fields, feature ID first.
		fieldNames.add("mFeatureID");
		fieldNames.add("mCharacteristic");

		return fieldNames;
	}

    @Override
    public byte[] toByteArray() {
        
        // Two shorts of two bytes each.
        int size = 4;
        
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
        
		// ByteBuffer writes big-endian by default. shortValue keeps only the low 16 bits, so 70000
		// goes out as 70000 − 65536 = 4464 = 0x1170.
		byteBuffer.putShort(this.mFeatureID.shortValue());
		byteBuffer.putShort(this.mCharacteristic.shortValue());

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
    }
}

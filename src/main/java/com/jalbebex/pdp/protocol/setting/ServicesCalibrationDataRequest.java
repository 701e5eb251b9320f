/*
 * Builds the outgoing settings request that asks for the calibration data of one service
 * characteristic. Callers set the service ID and the characteristic through chained setters, then
 * call toByteArray. It packs both values as two-byte numbers and hands the four-byte payload to
 * MessageUtility.prepareMessage with this setting id, the request message type and the inherited
 * mRoute. getFieldNames lists the same two fields in the order they are written.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ServicesCalibrationDataRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ServicesCalibrationDataRequest.class.getSimpleName();
	
    public static final SettingEnum MESSAGE_ID = SettingEnum.SERVICES_CALIBRATION_DATA;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
	public ServicesCalibrationDataRequest() {
		super();
	}

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    private Integer mServiceID;
    public ServicesCalibrationDataRequest setServiceID(Integer value) {
        mServiceID = value;
        return this;
    };
    public Integer getServiceID() {
        return mServiceID;
    };

    private Integer mCharacteristic;
    public ServicesCalibrationDataRequest setCharacteristic(Integer value) {
        mCharacteristic = value;
        return this;
    }

    public Integer getCharacteristic() {
        return mCharacteristic;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // The names match the private field names exactly and follow the order that toByteArray
        // writes them.
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mServiceID");
        fieldList.add("mCharacteristic");
        return fieldList;
    }

    @Override
    public byte[] toByteArray() {
        // Two shorts of 2 bytes each, so the payload is always 4 bytes.
        final int byteBufferSize = Short.SIZE/Byte.SIZE + Short.SIZE/Byte.SIZE;

        ByteBuffer buffer = ByteBuffer.allocate(byteBufferSize);

            // Both setters must be called first, because unboxing a null Integer throws
            // NullPointerException. shortValue keeps only the low 16 bits, so 70000 is sent as
            // 4464. ByteBuffer is big-endian by default, so 0x1234 goes out as 0x12 then 0x34.
            buffer.putShort(mServiceID.shortValue());
            buffer.putShort(mCharacteristic.shortValue());
        

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
                buffer.array(), mRoute);
    }
                   
}

/*
 * Builds the settings request that asks for the current data of one service characteristic.
 * Chained setters store the service ID and characteristic. toByteArray writes them as two
 * big-endian shorts and passes the four-byte payload to MessageUtility.prepareMessage with this
 * setting id, the request type and the inherited mRoute. The nested ServiceData enum holds named
 * numeric codes that this class does not itself use when encoding.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class ServicesDataRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;

	public static final String TAG = ServicesDataRequest.class.getSimpleName();
	
    public static final SettingEnum MESSAGE_ID = SettingEnum.SERVICES_DATA;
    public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
    
	public ServicesDataRequest() {
		super();
	}

	@Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }

    private Integer mServiceID;
    public ServicesDataRequest setServiceID(Integer value) {
        mServiceID = value;
        return this;
    };
    public Integer getServiceID() {
        return mServiceID;
    };

    private Integer mCharacteristic;
    public ServicesDataRequest setCharacteristic(Integer value) {
        mCharacteristic = value;
        return this;
    }

    public Integer getCharacteristic() {
        return mCharacteristic;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        // The order of the names matches the order in which toByteArray writes the fields.
        ArrayList<String> fieldList = new ArrayList<String>();
        fieldList.add("mServiceID");
        fieldList.add("mCharacteristic");
        return fieldList;
    }

    @Override
    public byte[] toByteArray() {
        // The payload is 4 bytes: 2 for the service ID and 2 for the characteristic.
        final int byteBufferSize = Short.SIZE/Byte.SIZE + Short.SIZE/Byte.SIZE;

        ByteBuffer buffer = ByteBuffer.allocate(byteBufferSize);

            // Both fields must be set, or unboxing throws NullPointerException. Only the low 16
            // bits survive shortValue, so 65537 is written as 1.
            buffer.putShort(mServiceID.shortValue());
            buffer.putShort(mCharacteristic.shortValue());
        

        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
                buffer.array(), mRoute);
    }
                   

    /**
     * The constants form groups (wearing, tap, calibration status, button) whose numbers overlap.
     * For example, 1 is the value of WearingDoff, TapXUp, CalibrateStatus_Step1 and Button_Up. A
     * raw value can therefore be turned back into a constant only when its group is already known.
     */
    public static enum ServiceData {
        WearingDon(0), WearingDoff(1), TapXUp(1), TapXDown(2), TapYUp(3), TapYDown(4), TapZUp(5), TapZDown(6),
        CalibrateStatus_None(0), CalibrateStatus_Step1(1), CalibrateStatus_Step2(2), CalibrateStatus_Calibrated(3),
        Button_Up(1), Button_Down(0);

        /**
         * This is package-private and assigned once in the constructor; getValue is the public way
         * to read it.
         */
        int value;

        private ServiceData(int index) {
            this.value = index;
        }

        public int getValue() {
            return this.value;
        }
    };
}

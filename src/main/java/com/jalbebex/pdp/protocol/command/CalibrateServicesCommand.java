/*
 * Builds the calibrate-services request. The service ID, characteristic and calibration bytes are
 * set through chained setters, and toByteArray packs them into a big-endian payload. It then
 * passes that payload, with the message ID, command type and inherited route, to
 * MessageUtility.prepareMessage. All three fields must be set before toByteArray runs, because it
 * unboxes both Integers and reads the array's length.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class CalibrateServicesCommand extends Command {

    private static final long serialVersionUID = 1L;
    public static final String TAG = CalibrateServicesCommand.class.getSimpleName();
    public final static CommandEnum MESSAGE_ID = CommandEnum.CALIBRATE_SERVICES;
    public final static MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
    private Integer mServiceID;
    private Integer mCharacteristic;
    private byte[] mCalibrationData;

    /**
     * Filled by the instance initializer below on each construction, so every instance has its own
     * set naming only mServiceID.
     */
    private HashSet<String> mRequiredFields = new HashSet<String>();
    {
        mRequiredFields.add("mServiceID"); 
    }

    @Override
    public int getPDPMessageId() {
        return MESSAGE_ID.id;
    }
    
public enum Characteristic {
    HeadOrientation_Cal (0x0000),
    Pedometer_Cal  (0x0000),
    FreeFall_Cal (0x0000),
    Taps_Cal (0x0000),
    AmbientTemp1_Cal (0x0000),
    AmbientTemp2_Cal (0x0000),
    SkinTemp_Cal (0x0000),
    OpticalSensor_Cal (0x0000);

    private Characteristic(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    int value;
}

    /**
     * CalibrateServicesCommand fields:
     * <ul>
     * <li>Integer serviceID;
     * <li>Integer characteristic;
     * <li>byte[] calibrationData
     * </ul>
     */

    /**
     * serviceID field
     */
    public CalibrateServicesCommand setServiceID(Integer value) {
        mServiceID = value;
        return this;
    }

    public Integer getServiceID() {
        return mServiceID;
    }

    /**
     * characteristic field
     */
    public CalibrateServicesCommand setCharacteristic(Integer value) {
        mCharacteristic = value;
        return this;
    }

    public Integer getCharacteristic() {
        return mCharacteristic;
    }

    /**
     * calibrationData field
     */
    public CalibrateServicesCommand setCalibrationData(byte[] value) {
        mCalibrationData = value;
        return this;
    }

    public byte[] getCalibrationData() {
        return mCalibrationData;
    }

    private HashSet<String> getRequiredFields() {
        return mRequiredFields;
    }

    @Override
    public ArrayList<String> getFieldNames() {
        ArrayList<String> list = new ArrayList<String>();
        // The names are listed in the same order in which toByteArray writes the values.
        list.add("mServiceID");
        list.add("mCharacteristic");
        list.add("mCalibrationData");

        return list;
    }

    @Override
    public byte[] toByteArray() {
        
        // The buffer holds six header bytes, two each for service ID, characteristic and data
        // length, followed by the data; with 3 calibration bytes that is 2+2+2+3 = 9 bytes.
        ByteBuffer buffer = ByteBuffer.allocate((2 + 2) + (2 + mCalibrationData.length));
        // shortValue keeps only the low 16 bits, so a service ID of 0x12345 is sent as 0x2345;
        // ByteBuffer's default big-endian order writes 0x0102 as the bytes 01 02.
        buffer.putShort(mServiceID.shortValue());
        buffer.putShort(mCharacteristic.shortValue());
        // The length prefix counts the bytes in mCalibrationData and is cut to 16 bits, as the IDs
        // are.
        buffer.putShort((short)mCalibrationData.length);
     
        for (final byte b: mCalibrationData) {    
        buffer.put(b);
        }       
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
    }
    
}

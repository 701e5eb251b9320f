/*
 * Builds a request whose four-byte payload describes an I2C transfer: device address, operation,
 * offset address and number of bytes to read, in that order. Callers set all four through the
 * chained setters before calling toByteArray. toByteArray writes one byte per field and hands the
 * array, the setting id, the settings-request type and the inherited route to
 * MessageUtility.prepareMessage. getFieldNames names the same four fields in payload order.
 */
package com.jalbebex.pdp.protocol.setting;

import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;
import com.jalbebex.pdp.protocol.SettingsRequest;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Request that tunnels an I2C operation to the headset.
 */
public class I2CDataTunnelingRequest extends SettingsRequest {
	private static final long serialVersionUID = 1L;
	public static final String TAG = I2CDataTunnelingRequest.class
			.getSimpleName();
	public static final SettingEnum MESSAGE_ID = SettingEnum.I2C_DATA_TUNNELING;
	public static final MessageType MESSAGE_TYPE = MessageType.SETTINGS_REQUEST_TYPE;
	
	private Integer mDeviceAddress;
	private Integer mI2cOperation;
	private Integer mOffsetAddress;
	private Integer mNumberOfBytesToRead;

	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}
	
	public I2CDataTunnelingRequest setDeviceAddress(Integer deviceAddress) {
		this.mDeviceAddress = deviceAddress;
		return this;		
	}
	
	public Integer getDeviceAddress() {
		return mDeviceAddress;		
	}
	
	public I2CDataTunnelingRequest setI2cOperation(Integer i2cOperation) {
		this.mI2cOperation = i2cOperation;
		return this;		
	}
	
	public Integer getI2cOperation() {
		return mI2cOperation;		
	}
	
	public I2CDataTunnelingRequest setOffsetAddress(Integer offsetAddress) {
		this.mOffsetAddress = offsetAddress;
		return this;		
	}
	
	public Integer getOffsetAddress() {
		return mOffsetAddress;		
	}
	
	public I2CDataTunnelingRequest setNumberOfBytesToRead(Integer numberOfBytesToRead) {
		this.mNumberOfBytesToRead = numberOfBytesToRead;
		return this;		
	}
	
	public Integer getNumberOfBytesToRead() {
		return mNumberOfBytesToRead;		
	}

    @Override
    public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
        fieldNames.add("mDeviceAddress");
        fieldNames.add("mI2cOperation");
        fieldNames.add("mOffsetAddress");
        fieldNames.add("mNumberOfBytesToRead");
        return fieldNames;
    }

	/** Returns byte array that represent this PDP message
     * 
     * @return byte array that represent this PDP message
     */
    @Override
    public byte[] toByteArray() {
        // One byte is used per field, so this size must grow with any field added to the payload,
        // or put overflows the buffer.
        int size = 4;
        ByteBuffer byteBuffer = ByteBuffer.allocate(size);
	    // byteValue keeps only the low 8 bits, so 0x1A3 is sent as 0xA3 and 255 as -1. A field
	    // left null throws NullPointerException when it is unboxed here.
	    byteBuffer.put(mDeviceAddress.byteValue()); 
	    byteBuffer.put(mI2cOperation.byteValue()); 
	    byteBuffer.put(mOffsetAddress.byteValue()); 
	    byteBuffer.put(mNumberOfBytesToRead.byteValue());
        return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(),mRoute);
    }




}

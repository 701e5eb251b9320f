/*
 * Packs an I2C tunnel request from a device address, an operation code, an offset and a data
 * array. toByteArray writes the three numbers as single bytes, then the data with a two-byte
 * length prefix. It passes the result to MessageUtility.prepareMessage with the fixed id, the
 * perform-command type and the inherited route. The nested I2cOperation enum names the operation
 * codes 0 and 1.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [I2C Data Tunneling]
 * Type: PERFORM_COMMAND_TYPE
 */
public class I2CDataTunnelingCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = I2CDataTunnelingCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.I2C_DATA_TUNNELING;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	private Integer	mDeviceAddress;
	private Integer	mI2cOperation;
	private Integer	mOffsetAddress;
	private byte[]	mData;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public I2CDataTunnelingCommand setDeviceAddress(Integer deviceAddress) {
		mDeviceAddress = deviceAddress;
		return this;
	}

	public Integer getDeviceAddress() {
		return mDeviceAddress;
	}

	public I2CDataTunnelingCommand setI2cOperation(Integer i2cOperation) {
		mI2cOperation = i2cOperation;
		return this;
	}

	public Integer getI2cOperation() {
		return mI2cOperation;
	}

	public I2CDataTunnelingCommand setOffsetAddress(Integer offsetAddress) {
		mOffsetAddress = offsetAddress;
		return this;
	}

	public Integer getOffsetAddress() {
		return mOffsetAddress;
	}

	public I2CDataTunnelingCommand setData(byte[] data) {
		mData = data;
		return this;
	}

	public byte[] getData() {
		return mData;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mDeviceAddress");
		fieldNames.add("mI2cOperation");
		fieldNames.add("mOffsetAddress");
		fieldNames.add("mData");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// The 3 covers the three one-byte fields and the 2 covers the length prefix, so 4 data
		// bytes give 9. Every field must be set, since unboxing or .length on null throws
		// NullPointerException.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			+ 3 + 2 + mData.length * 1);
		// byteValue keeps only the low eight bits, so values above 255 wrap; 0x1A0 becomes 0xA0.
		byteBuffer.put(mDeviceAddress.byteValue());
		byteBuffer.put(mI2cOperation.byteValue());
		byteBuffer.put(mOffsetAddress.byteValue());
		// The short prefix is big-endian by ByteBuffer default and wraps negative for data longer
		// than 32767 bytes.
		byteBuffer.putShort((short) mData.length);
		for (int byteItem : mData) {
			byteBuffer.put((byte) byteItem);
		}
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}

	/**
	 * setI2cOperation takes an Integer, so pass getValue(); I2cRawOperation then sends the byte 1.
	 */
	public static enum I2cOperation {
		I2cMemoryOperation	(0),
		I2cRawOperation	(1);
		int value;

		I2cOperation(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}
}

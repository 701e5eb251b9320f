/*
 * Sends a device power state as a single-byte perform-command payload. Callers pass a DeviceState
 * value's getValue result to setDeviceState. toByteArray narrows it to one byte before
 * MessageUtility.prepareMessage frames it with the message id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DevicePowerStateCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DevicePowerStateCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DEVICE_POWER_STATE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * Must hold a value before toByteArray, because a null state throws NullPointerException on
	 * unboxing.
	 */
	private Integer mDeviceState;

	public DevicePowerStateCommand() {
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DevicePowerStateCommand setDeviceState(Integer devicestate) {
		mDeviceState = devicestate;

		return this;
	}

	public Integer getDeviceState() {
		return mDeviceState;
	}



	public HashSet<String> getRequiredFields() {

		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mDeviceState");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int elementCount = 1;
		
		int bufferLength = 0;
		
		
		bufferLength += elementCount;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// Restart has value 2 and goes out as 0x02. Values above 255 lose their high bits.
		byteBuffer.put(mDeviceState.byteValue());

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}

	/**
	 * Codes 0 to 5 fit in the one payload byte. The setter takes an Integer, so pass getValue();
	 * for example, DFUMode.getValue() gives 5.
	 */
	public enum DeviceState {
		PowerOff(0),
		PowerOn(1),
		Restart(2),
		Hibernate(3),
		UpGrade(4),
		DFUMode(5);

		int value;

		DeviceState(int val) {
			value = val;
		}

		public int getValue() {
			return value;
		}
	};
}

package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Enables or disables the test interface mode
 */
public class TestInterfaceModeCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = TestInterfaceModeCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.TEST_INTERFACE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new TestInterfaceMode Command.
	 */
	public TestInterfaceModeCommand() {
		super();
	}

	/**
	 * Returns the Message ID that this Message encapsulates
	 * @return Message ID
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/** The Test Interface Enable field */
	private Boolean mTestInterfaceEnable;

	/**
	 * Set the Test Interface Enable value.
	 * 
	 * @param value			Disable=0/Enable=1
	 * @return This Command
	 */
	public TestInterfaceModeCommand setTestInterfaceEnable(Boolean value) {
		// Returns this so setters can be chained before toByteArray.
		mTestInterfaceEnable = value;
		return this;
	}

	/**
	 * Returns the Test Interface Enable value.
	 * 
	 * @return This Test Interface Enable Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.TestInterfaceModeCommand#setTestInterfaceEnable
	 */
	public Boolean getTestInterfaceEnable() {
		return mTestInterfaceEnable;
	}

	/**
	 * Returns a Set of fields that must be non-null for this Command to be valid.
	 *
	 * @return Required non-null fields
	 */
	public HashSet<String> getRequiredFields() {
		// Returns null rather than an empty set. An unset flag is first met when toByteArray
		// encodes it.
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
			names.add("mTestInterfaceEnable");
		return names;
	}

	/**
	 * Build a byte array from a TestInterfaceModeCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// The payload is a single byte.
		ByteBuffer buffer = ByteBuffer.allocate(1);

		// The flag is encoded by MessageUtility.booleanToByte. The setter documents 0 as disable
		// and 1 as enable.
		buffer.put(MessageUtility.booleanToByte(mTestInterfaceEnable));


		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}

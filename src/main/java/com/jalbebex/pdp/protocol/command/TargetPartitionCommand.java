package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Tells a multi-partition device which partition to target
 */
public class TargetPartitionCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = TargetPartitionCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.TARGET_PARTITION;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new TargetPartition Command.
	 */
	public TargetPartitionCommand() {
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

	/** The mPartitionNumber field */
	private Integer mPartitionNumber;

	/**
	 * Set the PartitionNumber value.
	 * 
	 * @param value		Partition number
	 * @return This Command
	 */
	public TargetPartitionCommand setPartitionNumber(Integer value) {
		mPartitionNumber = value;
		return this;
	}

	/**
	 * Returns the PartitionNumber value.
	 * 
	 * @return This PartitionNumber Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.TargetPartitionCommand#setPartitionNumber
	 */
	public Integer getPartitionNumber() {
		return mPartitionNumber;
	}

	/**
	 * Returns a Set of fields that must be non-null for this Command to be valid.
	 *
	 * @return Required non-null fields
	 */
	public HashSet<String> getRequiredFields() {
		// Returns null rather than an empty set, so the partition number is not checked before
		// encoding.
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
			names.add("mPartitionNumber");
		return names;
	}

	/**
	 * Build a byte array from a TargetPartitionCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// Two bytes, sized for the single short below.
		ByteBuffer buffer = ByteBuffer.allocate(2);

		// Written as a big-endian short, so partition 1 encodes as 00 01. shortValue keeps the low
		// 16 bits, so 65537 also encodes as 00 01. An unset partition throws NullPointerException.
		buffer.putShort(mPartitionNumber.shortValue());


		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}

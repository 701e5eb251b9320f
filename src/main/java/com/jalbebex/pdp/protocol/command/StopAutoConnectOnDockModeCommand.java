package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Stop Auto-Connect On Dock Mode messages
 */
public class StopAutoConnectOnDockModeCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = StopAutoConnectOnDockModeCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.STOP_AUTO_CONNECT_ON_DOCK_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new StopAutoConnectOnDockModeCommand Command.
	 */
	public StopAutoConnectOnDockModeCommand() {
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

	/** The mStopAutoConnect field */
	private Boolean mStopAutoConnect;


	/**
	 * Sets the Stop Auto-Connect value.
	 * 
	 * @param value			Stop Auto-Connect
	 * @return This Command
	 */
	public StopAutoConnectOnDockModeCommand setStopAutoConnect(Boolean value) {
		// Returns this so setters can be chained before toByteArray.
		mStopAutoConnect = value;
		return this;
	}

	/**
	 * Returns the Stop Auto-Connect value.
	 * 
	 * @return This Stop Auto-Connect Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.StopAutoConnectOnDockModeCommand#setStopAutoConnect
	 */
	public Boolean getStopAutoConnect() {
		return mStopAutoConnect;
	}

	/**
	 * Returns a Set of fields that must be non-null for this Command to be valid.
	 *
	 * @return Required non-null fields
	 */
	public HashSet<String> getRequiredFields() {
		// Returns null rather than an empty set. Nothing is marked required, so an unset flag is
		// first met when toByteArray encodes it.
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
			names.add("mStopAutoConnect");
		return names;
	}

	/**
	 * Build a byte array from a StopAutoConnectOnDockModeCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// The payload is exactly one byte, the flag as encoded by MessageUtility.booleanToByte.
		// The allocation must grow if another field is added.
		ByteBuffer buffer = ByteBuffer.allocate(1);

		buffer.put(MessageUtility.booleanToByte(mStopAutoConnect));


		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}

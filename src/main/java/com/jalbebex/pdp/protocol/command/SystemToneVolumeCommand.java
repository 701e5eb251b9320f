package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Sets the system tone volume
 */
public class SystemToneVolumeCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = SystemToneVolumeCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SYSTEM_TONE_VOLUME;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new SystemToneVolume Command.
	 */
	public SystemToneVolumeCommand() {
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

	/** The Volume field */
	private Integer mVolume;

	/**
	 * Set the Volume value.
	 * 
	 * @param value			Volume
	 * @return This Command
	 */
	public SystemToneVolumeCommand setVolume(Integer value) {
		mVolume = value;
		return this;
	}

	/**
	 * Returns the Volume value.
	 * 
	 * @return The Volume Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.SystemToneVolumeCommand#setVolume
	 */
	public Integer getVolume() {
		return mVolume;
	}

	/**
	 * Returns a Set of fields that must be non-null for this Command to be valid.
	 *
	 * @return Required non-null fields
	 */
	public HashSet<String> getRequiredFields() {
		// Returns null rather than an empty set, so an unset volume is not caught before encoding.
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
			names.add("mVolume");
		return names;
	}

	/**
	 * Build a byte array from a SystemToneVolumeCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// One byte is the whole payload.
		ByteBuffer buffer = ByteBuffer.allocate(1);

		// byteValue keeps only the low 8 bits, so 200 goes out as C8 and 300 wraps to 2C. A null
		// volume throws NullPointerException on unboxing here.
		buffer.put(mVolume.byteValue());


		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

}

package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Tattoo Serial Number messages
 */
public class TattooSerialNumberCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = TattooSerialNumberCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.TATTOO_SERIAL_NUMBER;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new TattooSerialNumber Command.
	 */
	public TattooSerialNumberCommand() {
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

	/** The Serial Number field */
	private byte[] mSerialNumber;

	/**
	 * Set the Serial Number value.
	 * 
	 * @param value		Serial Number
	 * @return This Command
	 */
	public TattooSerialNumberCommand setSerialNumber(byte[] value) {
		// The array is stored as given, not copied, so later changes to it show up in the encoded
		// message.
		mSerialNumber = value;
		return this;
	}

	/**
	 * Returns the Serial Number value.
	 * 
	 * @return This Serial Number Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.TattooSerialNumberCommand#setSerialNumber
	 */
	public byte[] getSerialNumber() {
		return mSerialNumber;
	}

	/**
	 * Returns a Set of fields that must be non-null for this Command to be valid.
	 *
	 * @return Required non-null fields
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	/**
	 * Returns a List of the field names.
	 * 
	 * @return Field name list
	 */
	public java.util.ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
			names.add("mSerialNumber");
		return names;
	}

	/**
	 * Build a byte array from a TattooSerialNumberCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// Two bytes of length prefix plus the raw bytes. A 9-byte serial gives an 11-byte payload
		// starting 00 09. A null array throws NullPointerException here.
		ByteBuffer buffer = ByteBuffer.allocate(2 + mSerialNumber.length);

		// Length-prefixed byte array
		buffer.putShort((short) mSerialNumber.length);
		// The (short) cast on the prefix keeps only the low 16 bits of the length.
		for(byte b : mSerialNumber) {
			buffer.put(b);
		}


		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

	/** Enum for the Serial Number field */
	public enum SerialNumber {
		/**
		 * This is only a constant; setSerialNumber and toByteArray accept an array of any length.
		 */
		TattooSerialNumberLength(9);

		int value;

		SerialNumber(int val){
			value = val;
		}

		public int getValue(){
			return value;
		}
	};
}

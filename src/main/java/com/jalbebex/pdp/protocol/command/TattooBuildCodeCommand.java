package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Tattoo Build Code messages
 */
public class TattooBuildCodeCommand extends Command {

	private static final long serialVersionUID = 1L;
	/** Debug TAG for the class */
	public static final String TAG = TattooBuildCodeCommand.class.getSimpleName();

	/** The Unique Message ID and Message Type */
	public static final CommandEnum MESSAGE_ID = CommandEnum.TATTOO_BUILD_CODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;


	/**
	 * Instantiates a new TattooBuildCode Command.
	 */
	public TattooBuildCodeCommand() {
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

	/** The Build Code field */
	private byte[] mBuildCode;

	/**
	 * Set the Build Code value.
	 * 
	 * @param value		Build Code
	 * @return This Command
	 */
	public TattooBuildCodeCommand setBuildCode(byte[] value) {
		// The array is stored as given, not copied, so later changes to it show up in the encoded
		// message.
		mBuildCode = value;
		return this;
	}

	/**
	 * Returns the Build Code value.
	 * 
	 * @return This Build Code Value
	 * 
	 * @see com.jalbebex.pdp.protocol.command.TattooBuildCodeCommand#setBuildCode
	 */
	public byte[] getBuildCode() {
		return mBuildCode;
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
			names.add("mBuildCode");
		return names;
	}

	/**
	 * Build a byte array from a TattooBuildCodeCommand
	 * 
	 * @return The encoded message
	 */
	public byte[] toByteArray() {

		// Two bytes of length prefix plus the raw bytes. A 9-byte code gives an 11-byte payload
		// starting 00 09. A null array throws NullPointerException here.
		ByteBuffer buffer = ByteBuffer.allocate(2 + mBuildCode.length);

		// Length-prefixed byte array
		buffer.putShort((short) mBuildCode.length);
		// The (short) cast on the prefix keeps only the low 16 bits of the length.
		for(byte b : mBuildCode) {
			buffer.put(b);
		}


		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, buffer.array(), mRoute);
	}

	/** Enum for the Build Code field */
	public enum BuildCode {
		/**
		 * This is only a constant; setBuildCode and toByteArray accept an array of any length.
		 */
		TattooBuildCodeLength(9);

		int value;

		BuildCode(int val){
			value = val;
		}

		public int getValue(){
			return value;
		}
	};
}

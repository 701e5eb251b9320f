/*
 * Sends an interface type code as one byte in a perform-command message. The constructor records
 * mInterfaceType as the one required field. Callers pass an InterfaceType value's getValue result
 * to the setter. toByteArray narrows it to a byte before MessageUtility.prepareMessage frames it
 * with the id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class DefaultOutboundInterfaceCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = DefaultOutboundInterfaceCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.DEFAULT_OUTBOUND_INTERFACE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	private Integer mInterfaceType;

	/**
	 * Filled once in the constructor and returned by getRequiredFields; its entry matches the
	 * field's name.
	 */
	private HashSet<String> mRequiredFields = new HashSet<String>();

	public DefaultOutboundInterfaceCommand() {
		mRequiredFields.add("mInterfaceType");
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public DefaultOutboundInterfaceCommand setInterfaceType(Integer interfacetype) {
		mInterfaceType = interfacetype;

		return this;
	}

	public Integer getInterfaceType() {
		return mInterfaceType;
	}



	/**
	 * Private, so it can be reached only inside this class.
	 */
	private HashSet<String> getRequiredFields() {

		return mRequiredFields;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> names = new ArrayList<String>();
		
		names.add("mInterfaceType");

		return names;
	}

	@Override
	public byte[] toByteArray() {
		
		int elementCount = 1;
		
		int bufferLength = 0;
		
		
		bufferLength += elementCount;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(bufferLength);

		// Throws NullPointerException if the setter was never called. InterfaceMobile, value 2, is
		// sent as 0x02.
		byteBuffer.put(mInterfaceType.byteValue());

		byte[] payload = byteBuffer.array();

		byte[] retVal = MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload, mRoute);

		return retVal;
	}

	/**
	 * The numbers are the codes sent on the wire. The setter takes an Integer, so callers pass
	 * getValue(); for example, InterfaceUsb.getValue() gives 1.
	 */
	public enum InterfaceType {
		InterfacePstn(0),
		InterfaceUsb(1),
		InterfaceMobile(2);

		int value;

		InterfaceType(int val) {
			value = val;
		}

		public int getValue() {
			return value;
		}
	};
}

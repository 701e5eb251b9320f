/*
 * Builds a perform-command message whose payload is one byte taken from an integer value. setValue
 * stores it, and toByteArray truncates it to a byte. That byte is wrapped with the fixed id, the
 * message type and the inherited mRoute by MessageUtility.prepareMessage.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class VolumeMinMaxAlertsCommand extends Command {

	private static final long serialVersionUID = 1L;
	
	public static final String TAG = VolumeMinMaxAlertsCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.VOLUME_MIN_MAX_ALERTS;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	//TODO: Define what value is
	private Integer value;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	/*
	 * Setters
	 */
	
	public VolumeMinMaxAlertsCommand setValue(Integer value) {
		this.value = value;
		return this;
	}
	
	/*
	 * Getters
	 */

	public Integer getValue() {
		return value;
	}
	
	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		
		// Matches the field's declared name, which here has no m prefix.
		fieldNames.add("value");
		
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		int size = 0;
		size += 1;
		
		ByteBuffer byteBuffer = ByteBuffer.allocate(size);
		// byteValue keeps the low eight bits, so 511 is sent as 0xFF. If setValue was never
		// called, unboxing null throws NullPointerException.
		byteBuffer.put(value.byteValue());
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

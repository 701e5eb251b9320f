/*
 * Builds a perform-command message carrying a list of event numbers. toByteArray writes the list's
 * length as a 16-bit count, followed by each entry as a 16-bit value. It then frames the payload
 * through MessageUtility.prepareMessage with the command id, message type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class BatteryTestModeCommand extends Command {

	public static final String TAG = BatteryTestModeCommand.class.getSimpleName();
	
	public static final CommandEnum MESSAGE_ID = CommandEnum.BATTERY_TEST_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private static final long serialVersionUID = 1L;
	
	private int[] mEnabledEvents;
	
	public BatteryTestModeCommand() {
		
	}
	
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	public BatteryTestModeCommand setEnabledEvents (int[] enabledEvents) {
		// Keeps the caller's array reference, so changes the caller makes before toByteArray show
		// up in the payload.
		mEnabledEvents = enabledEvents;
		return this;
	}
	
	public int[] getEnabledEvents() {
		return mEnabledEvents;
	}
	
	public HashSet<String> getRequiredFields() {
		return null;
	}
	
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mEnabledEvents");
		return fieldNames;
	}
	
	public byte[] toByteArray() {
		int size = 0;
		// The size is 2 plus 2 per entry: three events give 8 bytes. An empty array gives just the
		// 2-byte count of 0, and a null array throws NullPointerException.
		ByteBuffer payload = ByteBuffer.allocate(size + ((mEnabledEvents.length * 2) + 2));		 	
		payload.putShort((short) mEnabledEvents.length);
		for ( int payloadIndex : mEnabledEvents) {
			// Each entry is cast to short, so only its low 16 bits are sent; 70000 goes out as
			// 4464.
			payload.putShort((short) payloadIndex); 
		}
		
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, payload.array(),mRoute);
	}
}

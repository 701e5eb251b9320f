/*
 * Builds the perform-command message that sets a power level. The chained setter stores the level,
 * and toByteArray packs it as a single payload byte before MessageUtility.prepareMessage adds the
 * command id, message type and inherited mRoute. The nested PowerLevel enum maps three level names
 * to the codes 0, 1 and 2, which a caller can pass in through getValue.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

public class PowerLevelCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = PowerLevelCommand.class.getSimpleName(); 
	public static final CommandEnum MESSAGE_ID = CommandEnum.POWER_LEVEL;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	
	private Integer mPowerLevel;
	
	public PowerLevelCommand(){
		super();
	}
	
	@Override
	public int getPDPMessageId(){
		return MESSAGE_ID.id;
	}

	public PowerLevelCommand setPowerLevel(Integer PowerLevel){
		this.mPowerLevel = PowerLevel;
		return this;
	}
	public Integer getPowerLevel(){
		return mPowerLevel;
	}
	public HashSet<String> getRequiredFields(){
		return null;
	}
	public ArrayList<String> getFieldNames(){
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mPowerLevel");
		return fieldNames;
	}
	
	/**
	 * Convert this message to a byte array to be sent over PDP
	 * @return byte array
	 */
	public byte[] toByteArray(){
		
		int maxNumOfBytes = 0;
		maxNumOfBytes += 1;
		ByteBuffer byteBuffer = ByteBuffer.allocate(maxNumOfBytes);
		
		// byteValue keeps only the low 8 bits, so the enum codes 0 to 2 go through unchanged while
		// 300 would wrap to 44. The field must be set first because it is unboxed here.
		byteBuffer.put(mPowerLevel.byteValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
	
	public enum PowerLevel {
		powerLevelFixedLow(0), 
		powerLevelAdaptiveMedium(1), 
		powerLevelAdaptiveHigh(2);
		int value;
		PowerLevel(int value) {
			this.value = value;
		}
		public int getValue() {
			return value;
		}
	}
}

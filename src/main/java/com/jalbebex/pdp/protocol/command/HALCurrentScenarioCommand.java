/*
 * Sends a scenario number as a two-byte payload. setScenario stores an Integer, and toByteArray
 * writes it as a short before passing it to MessageUtility.prepareMessage. The nested Scenario
 * enum maps named scenarios to the numbers 0 to 7.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [HAL Current Scenario]
 * Type: PERFORM_COMMAND_TYPE
 */
public class HALCurrentScenarioCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HALCurrentScenarioCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.HAL_CURRENT_SCENARIO;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	private Integer	mScenario;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HALCurrentScenarioCommand setScenario(Integer scenario) {
		mScenario = scenario;
		return this;
	}

	public Integer getScenario() {
		return mScenario;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mScenario");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// The two bytes use ByteBuffer's default big-endian order, so Gaming.getValue() of 7 is
		// written as 0x00 0x07. mScenario must be set first, because unboxing null throws
		// NullPointerException.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			+ 2);
		// shortValue keeps only the low 16 bits, so 70000 would be sent as 4464.
		byteBuffer.putShort(mScenario.shortValue());
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}

	/**
	 * setScenario takes a plain Integer, so a constant reaches the message only through
	 * getValue().
	 */
	public static enum Scenario {
		Current	(0),
		MixedGaming	(1),
		MixedGamingNoChat	(2),
		MixedGamingChatIn	(3),
		Conference	(4),
		Phone	(5),
		Media	(6),
		Gaming	(7);
		int value;

		Scenario(int value) {
			this.value = value;
		}

		public int getValue() {
			return this.value;
		}
	}
}

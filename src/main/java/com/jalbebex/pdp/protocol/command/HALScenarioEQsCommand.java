/*
 * Packs one EQ entry for a scenario into a payload. toByteArray writes the scenario and the EQ
 * count as shorts and the EQ id as one byte. It then writes the settings array with a two-byte
 * length prefix, and MessageUtility.prepareMessage adds the fixed id, the perform-command type and
 * the inherited route. All three Integer fields and the array must be set before serializing, or
 * unboxing or .length throws NullPointerException.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [HAL Set all EQ properties for a given scenario]
 * Type: PERFORM_COMMAND_TYPE
 */
public class HALScenarioEQsCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HALScenarioEQsCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.HAL_SCENARIO_EQS;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	private Integer	mScenario;
	private Integer	mNumberOfEQs;
	private Integer	mEQId;
	private byte[]	mEQSettings;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HALScenarioEQsCommand setScenario(Integer scenario) {
		mScenario = scenario;
		return this;
	}

	public Integer getScenario() {
		return mScenario;
	}

	public HALScenarioEQsCommand setNumberOfEQs(Integer numberOfEQs) {
		mNumberOfEQs = numberOfEQs;
		return this;
	}

	public Integer getNumberOfEQs() {
		return mNumberOfEQs;
	}

	public HALScenarioEQsCommand setEQId(Integer eQId) {
		mEQId = eQId;
		return this;
	}

	public Integer getEQId() {
		return mEQId;
	}

	public HALScenarioEQsCommand setEQSettings(byte[] eQSettings) {
		mEQSettings = eQSettings;
		return this;
	}

	public byte[] getEQSettings() {
		return mEQSettings;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mScenario");
		fieldNames.add("mNumberOfEQs");
		fieldNames.add("mEQId");
		fieldNames.add("mEQSettings");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// The 5 covers the two shorts and the id byte, and the 2 covers the settings length
		// prefix. A 10-byte settings array therefore gives 17 bytes.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			+ 5 + 2 + mEQSettings.length * 1);
		byteBuffer.putShort(mScenario.shortValue());
		byteBuffer.putShort(mNumberOfEQs.shortValue());
		// byteValue keeps only the low eight bits, so an EQ id of 300 is sent as 44.
		byteBuffer.put(mEQId.byteValue());
		// The length is cast to short, so arrays longer than 32767 bytes get a negative prefix.
		byteBuffer.putShort((short) mEQSettings.length);
		for (int byteItem : mEQSettings) {
			byteBuffer.put((byte) byteItem);
		}
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

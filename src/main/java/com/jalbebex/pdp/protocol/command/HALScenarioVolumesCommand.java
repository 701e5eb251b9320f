/*
 * Sends a scenario's volumes as one payload. toByteArray writes the scenario as a big-endian
 * short, then the volume count as a short, then each volume byte. MessageUtility.prepareMessage
 * adds the fixed id, the perform-command type and the inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Description: [HAL Set all volumes for a given scenario]
 * Type: PERFORM_COMMAND_TYPE
 */
public class HALScenarioVolumesCommand extends Command {
	private static final long serialVersionUID = 1L;
	public static final String TAG = HALScenarioVolumesCommand.class.getSimpleName();
	public static final CommandEnum MESSAGE_ID = CommandEnum.HAL_SCENARIO_VOLUMES;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;
	private Integer	mScenario;
	private byte[]	mVolumes;

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public HALScenarioVolumesCommand setScenario(Integer scenario) {
		mScenario = scenario;
		return this;
	}

	public Integer getScenario() {
		return mScenario;
	}

	public HALScenarioVolumesCommand setVolumes(byte[] volumes) {
		mVolumes = volumes;
		return this;
	}

	public byte[] getVolumes() {
		return mVolumes;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fieldNames = new ArrayList<String>();
		fieldNames.add("mScenario");
		fieldNames.add("mVolumes");
		return fieldNames;
	}

	@Override
	public byte[] toByteArray() {
		// The size is two bytes of scenario plus a two-byte count plus one byte per volume, so 4
		// volumes give 8 bytes. Both fields must be non-null before this call, or it throws
		// NullPointerException.
		ByteBuffer byteBuffer = ByteBuffer.allocate(0
			+ 2 + 2 + mVolumes.length * 1);
		byteBuffer.putShort(mScenario.shortValue());
		byteBuffer.putShort((short) mVolumes.length);
		// Each byte widens to int and is cast back unchanged, so negative volume bytes keep their
		// value.
		for (int byteItem : mVolumes) {
			byteBuffer.put((byte) byteItem);
		}
		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE, byteBuffer.array(), mRoute);
	}
}

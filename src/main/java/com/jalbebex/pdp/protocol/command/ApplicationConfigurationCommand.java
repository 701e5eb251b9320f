/*
 * Packs an application configuration request made of a feature id, a characteristic and a
 * variable-length block of configuration data. The layout is a 2-byte feature id, a 2-byte
 * characteristic, a 2-byte length and then the data bytes, big-endian. Feature id and
 * characteristic are listed as required fields. All three fields must be set before toByteArray
 * passes the payload to MessageUtility.prepareMessage with the id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * This message is used for configure application specific characteristics
 * within the headset.
 */
public class ApplicationConfigurationCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = ApplicationConfigurationCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.APPLICATION_CONFIGURATION;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	public enum FeatureID {

		FeatureID_DisplayReadout(0),

		FeatureID_Units(1),

		FeatureID_LockOnPowerup(2),

		FeatureID_LockOnDoff(3),

		FeatureID_EnableButtonLock(4),

		FeatureID_EnablePanicSequence(5),

		FeatureID_DateAndTime(6),

		FeatureID_Contacts(7),

		FeatureID_Camera(51712);

		int value;

		private FeatureID(int value) {
			this.value = value;
		}

		/**
		 * Returns the value of the enum constant.
		 * 
		 * @return the integer identifier.
		 */
		public int getValue() {
			return value;
		}
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	private Integer mFeatureID;

	public ApplicationConfigurationCommand setFeatureID(
			Integer featureID) {
		this.mFeatureID = featureID;
		return this;
	}

	public Integer getFeatureID() {
		return mFeatureID;
	}

	private Integer mCharacteristic;

	public ApplicationConfigurationCommand setCharacteristic(
			Integer characteristic) {
		this.mCharacteristic = characteristic;
		return this;
	}

	public Integer getCharacteristic() {
		return mCharacteristic;
	}

	private byte[] mConfigurationData;

	public ApplicationConfigurationCommand setConfigurationData(
			byte[] configurationData) {
		this.mConfigurationData = configurationData;
		return this;
	}

	public byte[] getConfigurationData() {
		return mConfigurationData;
	}

	/**
	 * The instance initializer fills this set on every construction with the two field names
	 * listed as required; mConfigurationData is not among them.
	 */
	private HashSet<String> mRequiredFields = new HashSet<>();
	{
		mRequiredFields.add("mFeatureID");
		mRequiredFields.add("mCharacteristic");
	};

	private HashSet<String> getRequiredFields() {
		return mRequiredFields;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> args = new ArrayList<>();
		args.add("mFeatureID");
		args.add("mCharacteristic");
		args.add("mConfigurationData");
		return args;
	}

	@Override
	public byte[] toByteArray() {

		// allocate message size
		int size = Short.SIZE / 8 * 2;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size
				+ ((Short.SIZE / 8) + mConfigurationData.length));

		// The allocated size is 4 + 2 + the data length, so 5 configuration bytes give an 11-byte
		// payload. FeatureID_Camera's 51712 exceeds 32767 and is written as the same two bytes
		// through a negative short.
		data.putShort(mFeatureID.shortValue());
		data.putShort(mCharacteristic.shortValue());

		// Only the low 16 bits of the length are kept, and an empty array writes a zero length
		// with no data bytes after it.
		data.putShort((short) mConfigurationData.length);

		for (byte b : mConfigurationData)
			data.put(b);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}

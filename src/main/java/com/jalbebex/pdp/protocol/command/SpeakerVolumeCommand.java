package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * In case the device supports a higher precision
 * scale, the device should map the percentage to
 * the closest valid speaker volume value and operate
 * accordingly. The device should respond according
 * to the higher precision scale.
 */
public class SpeakerVolumeCommand extends Command {
	public static final String TAG = SpeakerVolumeCommand.class
			.getSimpleName();
	private static final long serialVersionUID = 1L;

	/** The message id. */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SPEAKER_VOLUME;

	/** The message type. */
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * In case the volume value of 200 (0xC8) is sent, a 200
	 * percent volume relative change is implied. This change is not an absolute
	 * value, but a relative change to the current value, up or down according to
	 * parameter Volume Value.
	 */
	private Integer mVolumeValueType;

	/**
	 * The volume usually would be between 0 and 100.
	 */
	private Integer mVolume;

	// Returns the given message ID.
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * In case the volume value of 200 (0xC8) is sent, a 200
	 * percent volume relative change is implied. This change is not an absolute
	 * value, but a relative change to the current value, up or down according to
	 * parameter Volume Value.
	 * <br><br>
	 * see docs for values
	 *
	 * @param mVolumeValueType
	 *            the new volume value type
	 */
	public SpeakerVolumeCommand setVolumeValueType(Integer mVolumeValueType) {
		this.mVolumeValueType = mVolumeValueType;
		return this;
	}

	/**
	 * In case the volume value of 200 (0xC8) is sent, a 200
	 * percent volume relative change is implied. This change is not an absolute
	 * value, but a relative change to the current value, up or down according to
	 * parameter Volume Value.
	 * <br><br>
	 * see docs for values
	 * @return the volume value type
	 */
	public Integer getVolumeValueType() {
		return mVolumeValueType;
	}

	/**
	 * The volume usually would be between 0 and 100.
	 *
	 * @param mVolume
	 *            the new volume
	 */
	public SpeakerVolumeCommand setVolume(Integer mVolume) {
		this.mVolume = mVolume;
		return this;
	}

	/**
	 * The volume usually would be between 0 and 100.
	 *
	 * @return the volume
	 */
	public Integer getVolume() {
		return mVolume;
	}

	/**
	 * Returns null rather than an empty set.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add("mVolumeValueType");
		fields.add("mVolume");
		return fields;
	}

	// Returns a byte array representation of this class.
	@Override
	public byte[] toByteArray() {
		// The payload is three bytes: one type byte, then a two-byte volume. Both fields must be
		// set, because each is unboxed.
		ByteBuffer data = ByteBuffer.allocate(1
				+ 2);

		// The type occupies one byte, so pass a VolumeValueType number from 0 to 3.
		data.put(mVolumeValueType.byteValue());

		// The volume is a big-endian short, so 200 goes out as 0x00 0xC8. Values above 65535 keep
		// only their low 16 bits.
		data.putShort(mVolume.shortValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	};


	/**
	 * mVolumeValueType is a plain Integer, so callers pass getValue() and not the constant. The
	 * numbers follow declaration order from 0 to 3.
	 */
	public enum VolumeValueType {
		SpeakerVolumeRelativeUpDown(0),
		SpeakerVolumeAbsolutePercentage(1),
		SpeakerVolumeAbsoluteDb(2),
		SpeakerVolumeQ8dot8Format(3);

		int value;
		private VolumeValueType(int value){ this.value = value;}
		public int getValue(){return this.value;}
	}

}

/*
 * Packs an application action request made of an application id, an action code and a
 * variable-length block of operating data, serialized as a perform-command payload. All three
 * fields must be set before toByteArray. The payload is a 2-byte id, a 2-byte action, a 2-byte
 * length and then the data bytes, all big-endian, and MessageUtility.prepareMessage wraps it with
 * the command id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * This message is used to perform application actions in the headset.
 */
public class ApplicationActionCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = ApplicationActionCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.APPLICATION_ACTION;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	public enum ApplicationID {

		ApplicationID_AudioPrompt(0),

		ApplicationID_HapticPrompt(1),

		ApplicationID_Dialog(2),

		ApplicationID_Lock(3),

		ApplicationID_Camera(51712);

		int value;

		private ApplicationID(int value) {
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

	/**
	 * Values repeat across the prefix groups, with 0 appearing for audio, haptic, dialog and lock
	 * actions, so an action number identifies an action only together with its application id.
	 */
	public enum Action {

		AudioPromptCanned(0),

		AudioPromptTTS(1),

		AudioPromptWav(2),

		HapticPromptCanned(0),

		HapticPromptCustom(1),

		DialogAlert(0),

		DialogYesNo(1),

		DialogEnterOneNumber(2),

		DialogChooseOne(3),

		DialogChooseMulti(4),

		LockConfig(0),

		PowerControl(64),

		StartPhotoCapture(65),

		StopPhotoCapture(66),

		StartVideoCapture(67),

		StopVideoCapture(68),

		PromptForVoicePrint(80);

		int value;

		private Action(int value) {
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

	private Integer mApplicationID;

	public ApplicationActionCommand setApplicationID(
			Integer applicationID) {
		this.mApplicationID = applicationID;
		return this;
	}

	public Integer getApplicationID() {
		return mApplicationID;
	}

	private Integer mAction;

	public ApplicationActionCommand setAction(Integer action) {
		this.mAction = action;
		return this;
	}

	public Integer getAction() {
		return mAction;
	}

	private byte[] mOperatingData;

	public ApplicationActionCommand setOperatingData(
			byte[] operatingData) {
		this.mOperatingData = operatingData;
		return this;
	}

	public byte[] getOperatingData() {
		return mOperatingData;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> args = new ArrayList<>();
		args.add("mApplicationID");
		args.add("mAction");
		args.add("mOperatingData");
		return args;
	}

	@Override
	public byte[] toByteArray() {

		// allocate message size
		int size = Short.SIZE / 8 * 2;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size
				+ ((Short.SIZE / 8) + mOperatingData.length));

		// The buffer is 4 bytes for id and action, plus 2 for the length, plus the data, so 3 data
		// bytes give 9. Ids above 32767, such as 51712, become negative Java shorts but keep the
		// same two bytes on the wire.
		data.putShort(mApplicationID.shortValue());
		data.putShort(mAction.shortValue());

		// The cast keeps the low 16 bits of the length. A null data array already fails with
		// NullPointerException at allocation, while an empty one sends a length of zero and no
		// data bytes.
		data.putShort((short) mOperatingData.length);

		for (byte b : mOperatingData)
			data.put(b);

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}

/*
 * Holds two Long bit masks for the app-spot app mode command and serializes them into an 8-byte
 * perform-command payload, validity mask first and mode mask second. Setters return this for
 * chaining, and both masks must be set before toByteArray. MessageUtility.prepareMessage then
 * wraps the buffer with the id, type and inherited route.
 */
package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Allows configure application usage characteristics.
 */
public class AppSpotAppModeCommand extends Command {

	private static final long serialVersionUID = 1L;

	public static final String TAG = AppSpotAppModeCommand.class
			.getSimpleName();

	public static final CommandEnum MESSAGE_ID = CommandEnum.APP_SPOT_APP_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * The constants are distinct powers of two, so they can be combined bitwise; for example, 1 |
	 * 4 gives 5.
	 */
	public enum AppValidityMask {

		App_Type_Tile(1),

		App_Type_Alexa_Voice(2),
		App_Type_Google_Voice(4);

		int value;

		private AppValidityMask(int value) {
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

	private Long mAppValidityMask;

	public AppSpotAppModeCommand setAppValidityMask(Long appValidityMask) {
		this.mAppValidityMask = appValidityMask;
		return this;
	}

	public Long getAppValidityMask() {
		return mAppValidityMask;
	}

	private Long mAppModeMask;

	public AppSpotAppModeCommand setAppModeMask(Long appModeMask) {
		this.mAppModeMask = appModeMask;
		return this;
	}

	public Long getAppModeMask() {
		return mAppModeMask;
	}

	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> args = new ArrayList<>();
		args.add("mAppValidityMask");
		args.add("mAppModeMask");
		return args;
	}

	@Override
	public byte[] toByteArray() {

		// allocate message size
		int size = Long.SIZE / 8;

		// allocate data size from message size
		ByteBuffer data = ByteBuffer.allocate(size);

		// Long.SIZE / 8 is 8 bytes, exactly two 4-byte ints. intValue keeps only the low 32 bits
		// of each Long, and ByteBuffer writes big-endian, so a mask of 5 becomes 00 00 00 05.
		data.putInt(mAppValidityMask.intValue());
		data.putInt(mAppModeMask.intValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	}
}

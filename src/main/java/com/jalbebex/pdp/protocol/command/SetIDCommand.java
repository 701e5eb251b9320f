package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * The Class SetIDCommand.
 */
public class SetIDCommand extends Command {
	public static final String TAG = SetIDCommand.class.getSimpleName();
	private static final long serialVersionUID = 1L;

	/** The message id. */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SET_ID;

	/** The message type. */
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * major version.
	 */
	private Integer mMajor;

	/**
	 * minor version.
	 */
	private Integer mMinor;

	/**
	 * Revision.
	 */
	private Integer mRevision;

	/**
	 * number of builds.
	 */
	private Integer mBuild;

	// Returns the given message ID.
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * major version.
	 *
	 * @param mMajor
	 *            the new major
	 */
	public SetIDCommand setMajor(Integer mMajor) {
		this.mMajor = mMajor;
		return this;
	}

	/**
	 * major version.
	 *
	 * @return the major
	 */
	public Integer getMajor() {
		return mMajor;
	}

	/**
	 * minor version.
	 *
	 * @param mMinor
	 *            the new minor
	 */
	public SetIDCommand setMinor(Integer mMinor) {
		this.mMinor = mMinor;
		return this;
	}

	/**
	 * minor version.
	 *
	 * @return the minor
	 */
	public Integer getMinor() {
		return mMinor;
	}

	/**
	 * Revision.
	 *
	 * @param mRevision
	 *            the new revision
	 */
	public SetIDCommand setRevision(Integer mRevision) {
		this.mRevision = mRevision;
		return this;
	}

	/**
	 * Revision.
	 *
	 * @return the revision
	 */
	public Integer getRevision() {
		return mRevision;
	}

	/**
	 * number of builds.
	 *
	 * @param mBuild
	 *            the new builds
	 */
	public SetIDCommand setBuild(Integer mBuild) {
		this.mBuild = mBuild;
		return this;
	}

	/**
	 * number of builds.
	 *
	 * @return the builds
	 */
	public Integer getBuild() {
		return mBuild;
	}

	/**
	 * Returns null rather than an empty set.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		// Listed in the same order in which toByteArray writes the fields.
		ArrayList<String> fields = new ArrayList<String>();
		fields.add("mMajor");
		fields.add("mMinor");
		fields.add("mRevision");
		fields.add("mBuild");
		return fields;
	}

	// Returns a byte array representation of this class.
	@Override
	public byte[] toByteArray() {
		// The payload is eight bytes: four two-byte fields in the order major, minor, revision,
		// build. All four must be set, since each is unboxed.
		ByteBuffer data = ByteBuffer
				.allocate(8);

		// Fields are written big-endian, so major 2 then minor 10 start the payload with 0x00 0x02
		// 0x00 0x0A. Each value keeps only its low 16 bits.
		data.putShort(mMajor.shortValue());

		data.putShort(mMinor.shortValue());

		data.putShort(mRevision.shortValue());

		data.putShort(mBuild.shortValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	};
}

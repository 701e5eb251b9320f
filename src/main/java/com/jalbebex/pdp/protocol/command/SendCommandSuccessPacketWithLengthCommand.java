package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * This event halts PC software process. Please do not send this event
 * unless this event is expected. If the device sends this event
 * test software will be stuck and a reboot of the application will be required.
 */
public class SendCommandSuccessPacketWithLengthCommand extends Command {
	public static final String TAG = SendCommandSuccessPacketWithLengthCommand.class
			.getSimpleName();
	private static final long serialVersionUID = 1L;

	/** The message id. */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SEND_COMMAND_SUCCESS_PACKET_WITH_LENGTH;

	/** The message type. */
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * The data length of the responded mesasage This value Let the host
	 * processor know how many bytes to expect in the next event. Ex. If value
	 * of Packet Length was 500, host would know to expect 2/500 bytes in the
	 * next event called SEND_COMMAND_SUCCESS_PACKET_WITHOUT_DATA
	 */
	private Integer mPacketLength;

	// Returns the given message ID.
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * The data length of the responded mesasage This value Let the host
	 * processor know how many bytes to expect in the next event. Ex. If value
	 * of Packet Length was 500, host would know to expect 2/500 bytes in the
	 * next event called SEND_COMMAND_SUCCESS_PACKET_WITHOUT_DATA
	 *
	 * @param mPacketLength
	 *            the new packet length
	 */
	public SendCommandSuccessPacketWithLengthCommand setPacketLength(
			Integer mPacketLength) {
		this.mPacketLength = mPacketLength;
		return this;
	}

	/**
	 * The data length of the responded mesasage This value Let the host
	 * processor know how many bytes to expect in the next event. Ex. If value
	 * of Packet Length was 500, host would know to expect 2/500 bytes in the
	 * next event called SEND_COMMAND_SUCCESS_PACKET_WITHOUT_DATA
	 *
	 * @return the packet length
	 */
	public Integer getPacketLength() {
		return mPacketLength;
	}

	/**
	 * Returns null rather than an empty set, so callers must check for null before iterating.
	 */
	public HashSet<String> getRequiredFields() {
		return null;
	}

	@Override
	public ArrayList<String> getFieldNames() {
		ArrayList<String> fields = new ArrayList<String>();
		fields.add("mPacketLength");
		return fields;
	}

	// Returns a byte array representation of this class.
	@Override
	public byte[] toByteArray() {
		// The payload is exactly the two-byte packet length. Set mPacketLength first, because
		// unboxing a null Integer throws NullPointerException.
		ByteBuffer data = ByteBuffer
				.allocate(2);

		// ByteBuffer writes big-endian, so 500 goes out as 0x01 0xF4. Only the low 16 bits are
		// kept, so 70000 is sent as 4464.
		data.putShort(mPacketLength.shortValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	};

}

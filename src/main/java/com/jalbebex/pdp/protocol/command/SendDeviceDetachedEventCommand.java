package com.jalbebex.pdp.protocol.command;

import com.jalbebex.pdp.protocol.Command;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Do not expect a Response for this message.
 */
public class SendDeviceDetachedEventCommand extends Command {
	public static final String TAG = SendDeviceDetachedEventCommand.class
			.getSimpleName();
	private static final long serialVersionUID = 1L;

	/** The message id. */
	public static final CommandEnum MESSAGE_ID = CommandEnum.SEND_DEVICE_DETACHED_EVENT;

	/** The message type. */
	public static final MessageType MESSAGE_TYPE = MessageType.PERFORM_COMMAND_TYPE;

	/**
	 * The event will be generated after the milliseconds has elapsed. In case 0
	 * is sent the event will be generated as soon as it can be.
	 */
	private Integer mMilliseconds;

	// Returns the given message ID.
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * The event will be generated after the milliseconds has elapsed. In case 0
	 * is sent the event will be generated as soon as it can be.
	 *
	 * @param mMilliseconds
	 *            the new milliseconds
	 */
	public SendDeviceDetachedEventCommand setMilliseconds(Integer mMilliseconds) {
		this.mMilliseconds = mMilliseconds;
		return this;
	}

	/**
	 * The event will be generated after the milliseconds has elapsed. In case 0
	 * is sent the event will be generated as soon as it can be.
	 *
	 * @return the milliseconds
	 */
	public Integer getMilliseconds() {
		return mMilliseconds;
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
		fields.add("mMilliseconds");
		return fields;
	}

	// Returns a byte array representation of this class.
	@Override
	public byte[] toByteArray() {
		// The payload is a two-byte delay. mMilliseconds must be set first, because unboxing null
		// throws NullPointerException.
		ByteBuffer data = ByteBuffer
				.allocate(2);

		// The delay is written big-endian and only its low 16 bits are sent. 0 is sent as 0x00
		// 0x00, and 70000 wraps to 4464.
		data.putShort(mMilliseconds.shortValue());

		return MessageUtility.prepareMessage(MESSAGE_ID, MESSAGE_TYPE,
				data.array(), mRoute);
	};

}

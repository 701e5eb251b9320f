/*
 * Decodes the result code of a Bluetooth add-pairing event from a raw message, and offers the
 * Status enum listing the known codes 0x00 to 0x03. parse stores the raw code as an Integer rather
 * than a Status, so matching a code to a constant goes through Status.getValue().
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class BluetoothAddPairingEvent extends Event {

	public enum Status {
		pairing_success(0x00), pairing_fail_bad_state(0x01), pairing_fail_page_timeout(
				0x02), pairing_fail_hs_non_pairing_state(0x03);
		int value;

		private Status(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	private static final long serialVersionUID = 1L;

	public static final String TAG = BluetoothAddPairingEvent.class
			.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLUETOOTH_ADD_PAIRING;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mStatus;

	/**
	 * Set the pairing status code
	 * 
	 * @param status
	 *            the status
	 * @return BluetoothAddPairingEvent
	 */
	public BluetoothAddPairingEvent setStatus(Integer status) {
		this.mStatus = status;
		return this;
	}

	public Integer getStatus() {
		return mStatus;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BluetoothAddPairingEvent(byte[] message) {
		parse(message);
	}

	public BluetoothAddPairingEvent() {
	}

	@Override
	public void parse(byte[] message) {
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		// The byte is sign-extended. For example, 0x02 gives 2, which matches
		// pairing_fail_page_timeout, while 0x80 gives -128 and matches no Status.
		mStatus = (int) byteBuffer.get();
	}
}

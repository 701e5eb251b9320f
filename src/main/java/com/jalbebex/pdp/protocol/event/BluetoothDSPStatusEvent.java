package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with a message id and four parameters, each a 16-bit field, read in a fixed order from
 * payload offset 8. Ten payload bytes are needed, or getShort() throws BufferUnderflowException.
 */
public class BluetoothDSPStatusEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = BluetoothDSPStatusEvent.class
			.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLUETOOTH_DSP_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * This is the parsed field, separate from getPDPMessageId(), which returns this event's own
	 * MESSAGE_ID.
	 */
	private Integer mMessageId;
	private Integer mParameterA;
	private Integer mParameterB;
	private Integer mParameterC;
	private Integer mParameterD;

	/**
	 * Set message id
	 * 
	 * @param messageId
	 *            the message id should be one of integers
	 * @return BluetoothDSPStatusEvent
	 */
	public BluetoothDSPStatusEvent setMessageId(Integer messageId) {
		mMessageId = messageId;
		return this;
	}

	/**
	 * get message id
	 * 
	 * @return Integer
	 */
	public Integer getMessageId() {
		return mMessageId;
	}

	/**
	 * Set parameter a
	 * 
	 * @param parameterA
	 *            the parameter a should be one of integers
	 * @return BluetoothDSPStatusEvent
	 */
	public BluetoothDSPStatusEvent setParameterA(Integer parameterA) {
		mParameterA = parameterA;
		return this;
	}

	/**
	 * get parameter a
	 * 
	 * @return Integer
	 */
	public Integer getParameterA() {
		return mParameterA;
	}

	/**
	 * Set parameter b
	 * 
	 * @param parameterB
	 *            the parameter b should be one of integers
	 * @return BluetoothDSPStatusEvent
	 */
	public BluetoothDSPStatusEvent setParameterB(Integer parameterB) {
		mParameterB = parameterB;
		return this;
	}

	/**
	 * get parameter b
	 * 
	 * @return Integer
	 */
	public Integer getParameterB() {
		return mParameterB;
	}

	/**
	 * Set parameter c
	 * 
	 * @param parameterC
	 *            the parameter c should be one of integers
	 * @return BluetoothDSPStatusEvent
	 */
	public BluetoothDSPStatusEvent setParameterC(Integer parameterC) {
		mParameterC = parameterC;
		return this;
	}

	/**
	 * get parameter c
	 * 
	 * @return Integer
	 */
	public Integer getParameterC() {
		return mParameterC;
	}

	/**
	 * Set parameter d
	 * 
	 * @param parameterD
	 *            the parameter d should be one of integers
	 * @return BluetoothDSPStatusEvent
	 */
	public BluetoothDSPStatusEvent setParameterD(Integer parameterD) {
		mParameterD = parameterD;
		return this;
	}

	/**
	 * get parameter d
	 * 
	 * @return Integer
	 */
	public Integer getParameterD() {
		return mParameterD;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BluetoothDSPStatusEvent(byte[] message) {
		parse(message);
	}

	public BluetoothDSPStatusEvent() {
	}

	@Override
	public void parse(byte[] message) {
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		// getShort() reads two bytes big-endian as a signed value, so the range is -32768..32767:
		// 0xFF, 0xFE gives -2, not 65534. The int cast keeps that sign.
		mMessageId = (int) byteBuffer.getShort();
		mParameterA = (int) byteBuffer.getShort();
		mParameterB = (int) byteBuffer.getShort();
		mParameterC = (int) byteBuffer.getShort();
		mParameterD = (int) byteBuffer.getShort();

	}
}

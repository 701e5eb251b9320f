package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event describing one connection: the offset, nap/uap/lap, priority and a length-prefixed product
 * name, read in a fixed order from payload offset 8.
 */
public class BluetoothConnectionInfoEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = BluetoothConnectionInfoEvent.class
			.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLUETOOTH_CONNECTION_INFO;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mConnectionOffset;
	private Integer mNap;
	private Integer mUap;
	private Long mLap;
	private Integer mPriority;
	private String mProductname;

	/**
	 * Set connection offset
	 * 
	 * @param connectionOffset
	 *            the connection offset should be one of integers
	 * @return BluetoothConnectionInfoEvent
	 */
	public BluetoothConnectionInfoEvent setConnectionOffset(
			Integer connectionOffset) {
		mConnectionOffset = connectionOffset;
		return this;
	}

	/**
	 * get connection offset
	 * 
	 * @return Integer
	 */
	public Integer getConnectionOffset() {
		return mConnectionOffset;
	}

	/**
	 * Set nap
	 * 
	 * @param nap
	 *            the nap should be one of integers
	 * @return BluetoothConnectionInfoEvent
	 */
	public BluetoothConnectionInfoEvent setNap(Integer nap) {
		mNap = nap;
		return this;
	}

	/**
	 * get nap
	 * 
	 * @return Integer
	 */
	public Integer getNap() {
		return mNap;
	}

	/**
	 * Set uap
	 * 
	 * @param uap
	 *            the uap should be one of integers
	 * @return BluetoothConnectionInfoEvent
	 */
	public BluetoothConnectionInfoEvent setUap(Integer uap) {
		mUap = uap;
		return this;
	}

	/**
	 * get uap
	 * 
	 * @return Integer
	 */
	public Integer getUap() {
		return mUap;
	}

	/**
	 * Set lap
	 * 
	 * @param lap
	 *            the lap should be one of integers
	 * @return BluetoothConnectionInfoEvent
	 */
	public BluetoothConnectionInfoEvent setLap(Long lap) {
		mLap = lap;
		return this;
	}

	/**
	 * get lap
	 * 
	 * @return Long
	 */
	public Long getLap() {
		return mLap;
	}

	/**
	 * Set priority
	 * 
	 * @param priority
	 *            the priority should be one of integers
	 * @return BluetoothConnectionInfoEvent
	 */
	public BluetoothConnectionInfoEvent setPriority(Integer priority) {
		mPriority = priority;
		return this;
	}

	/**
	 * get priority
	 * 
	 * @return Integer
	 */
	public Integer getPriority() {
		return mPriority;
	}

	/**
	 * Set productname
	 * 
	 * @param productname
	 *            the productname
	 * @return BluetoothConnectionInfoEvent
	 */
	public BluetoothConnectionInfoEvent setProductname(String productname) {
		mProductname = productname;
		return this;
	}

	/**
	 * get productname
	 * 
	 * @return String
	 */
	public String getProductname() {
		return mProductname;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BluetoothConnectionInfoEvent(byte[] message) {
		parse(message);
	}

	public BluetoothConnectionInfoEvent() {
	}

	@Override
	public void parse(byte[] message) {
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		// Unsigned 16 bits, high byte first: 0x00, 0x02 gives 2.
		mConnectionOffset = ((byteBuffer.get() & 0xFF) << 8)
				| (byteBuffer.get() & 0xFF);
		mNap = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		// This single byte is masked to 0..255; mPriority, by contrast, is signed, -128..127.
		mUap = byteBuffer.get() & 0xFF;
		// Four bytes, high byte first: 00 12 34 56 gives 0x123456.
		mLap = ((long) (byteBuffer.get() & 0xFF) << 24)
				| ((byteBuffer.get() & 0xFF) << 16)
				| ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mPriority = (int) byteBuffer.get();
		// The count is in characters, not bytes. Each getChar() consumes two bytes, big-endian, so
		// a name of 5 chars takes 10 bytes. Zero gives an empty string. A count larger than the
		// remaining bytes allow makes getChar() throw BufferUnderflowException.
		int mProductnameLength = ((byteBuffer.get() & 0xFF) << 8)
				| (byteBuffer.get() & 0xFF);
		StringBuffer mProductnameStringBuffer = new StringBuffer();
		for (int i = 0; i < mProductnameLength; i++) {
			mProductnameStringBuffer.append(byteBuffer.getChar());
		}
		mProductname = mProductnameStringBuffer.toString();
	}
}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with the current and permanent nap/uap/lap, rssi and a length-prefixed block of
 * advertising data. Fields are read in a fixed order, so moving any read shifts every later field.
 */
public class BLEAdvertEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = BLEAdvertEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLE_ADVERT;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mEventType;
	private Integer mCurrentNap;
	private Integer mCurrentUap;
	private Long mCurrentLap;
	private Integer mPermanentNap;
	private Integer mPermanentUap;
	private Long mPermanentLap;
	private Integer mRssi;
	private byte[] mAdvertisingData;

	/**
	 * Set event type
	 * 
	 * @param eventType
	 *            the event type should be one of integers
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setEventType(Integer eventType) {
		mEventType = eventType;
		return this;
	}

	/**
	 * get event type
	 * 
	 * @return Integer
	 */
	public Integer getEventType() {
		return mEventType;
	}

	/**
	 * Set current nap
	 * 
	 * @param currentNap
	 *            the current nap should be one of integers
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setCurrentNap(Integer currentNap) {
		mCurrentNap = currentNap;
		return this;
	}

	/**
	 * get current nap
	 * 
	 * @return Integer
	 */
	public Integer getCurrentNap() {
		return mCurrentNap;
	}

	/**
	 * Set current uap
	 * 
	 * @param currentUap
	 *            the current uap should be one of integers
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setCurrentUap(Integer currentUap) {
		mCurrentUap = currentUap;
		return this;
	}

	/**
	 * get current uap
	 * 
	 * @return Integer
	 */
	public Integer getCurrentUap() {
		return mCurrentUap;
	}

	/**
	 * Set current lap
	 * 
	 * @param currentLap
	 *            the current lap should be one of integers
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setCurrentLap(Long currentLap) {
		mCurrentLap = currentLap;
		return this;
	}

	/**
	 * get current lap
	 * 
	 * @return Long
	 */
	public Long getCurrentLap() {
		return mCurrentLap;
	}

	/**
	 * Set permanent nap
	 * 
	 * @param permanentNap
	 *            the permanent nap should be one of integers
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setPermanentNap(Integer permanentNap) {
		mPermanentNap = permanentNap;
		return this;
	}

	/**
	 * get permanent nap
	 * 
	 * @return Integer
	 */
	public Integer getPermanentNap() {
		return mPermanentNap;
	}

	/**
	 * Set permanent uap
	 * 
	 * @param permanentUap
	 *            the permanent uap should be one of integers
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setPermanentUap(Integer permanentUap) {
		mPermanentUap = permanentUap;
		return this;
	}

	/**
	 * get permanent uap
	 * 
	 * @return Integer
	 */
	public Integer getPermanentUap() {
		return mPermanentUap;
	}

	/**
	 * Set permanent lap
	 * 
	 * @param permanentLap
	 *            the permanent lap should be one of integers
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setPermanentLap(Long permanentLap) {
		mPermanentLap = permanentLap;
		return this;
	}

	/**
	 * get permanent lap
	 * 
	 * @return Long
	 */
	public Long getPermanentLap() {
		return mPermanentLap;
	}

	/**
	 * Set rssi
	 * 
	 * @param rssi
	 *            the rssi should be one of integers
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setRssi(Integer rssi) {
		mRssi = rssi;
		return this;
	}

	/**
	 * get rssi
	 * 
	 * @return Integer
	 */
	public Integer getRssi() {
		return mRssi;
	}

	/**
	 * Set advertising data
	 * 
	 * @param advertisingData
	 *            the advertising data
	 * @return BLEAdvertEvent
	 */
	public BLEAdvertEvent setAdvertisingData(byte[] advertisingData) {
		mAdvertisingData = advertisingData;
		return this;
	}

	/**
	 * get advertising data
	 * 
	 * @return byte[]
	 */
	public byte[] getAdvertisingData() {
		return mAdvertisingData;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BLEAdvertEvent(byte[] message) {
		parse(message);
	}

	public BLEAdvertEvent() {
	}

	@Override
	public void parse(byte[] message) {
		// Offset 8 is where the payload starts; everything earlier is skipped.
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		// ByteBuffer.wrap is big-endian by default, and each get() moves the position on by one
		// byte.
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		// This is a single signed byte, so the range is -128..127; both uap reads, by contrast,
		// are masked to 0..255.
		mEventType = (int) byteBuffer.get();
		// Two bytes, high byte first, masked so that neither sign-extends: 0x12, 0x34 gives
		// 0x1234, range 0..65535.
		mCurrentNap = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mCurrentUap = byteBuffer.get() & 0xFF;
		// Four bytes, high byte first: 00 12 34 56 gives 0x123456.
		mCurrentLap = ((long) (byteBuffer.get() & 0xFF) << 24)
				| ((byteBuffer.get() & 0xFF) << 16)
				| ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mPermanentNap = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mPermanentUap = byteBuffer.get() & 0xFF;
		mPermanentLap = ((long) (byteBuffer.get() & 0xFF) << 24)
				| ((byteBuffer.get() & 0xFF) << 16)
				| ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		// This is a signed byte, -128..127.
		mRssi = (int) byteBuffer.get();

		// Unsigned 16-bit count of the bytes that follow, 0..65535; zero yields an empty array. If
		// fewer bytes remain than the count, get() throws BufferUnderflowException partway through
		// the loop.
		int mAdvertisingDataLength = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mAdvertisingData = new byte[mAdvertisingDataLength];
		for (int i = 0; i < mAdvertisingDataLength; i++) {
			mAdvertisingData[i] = byteBuffer.get();
		}
	}
}

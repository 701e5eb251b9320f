package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with an advert filter value, rssi and a nap/uap/lap triple, read in a fixed order from
 * payload offset 8.
 */
public class BLEAdvertFilterEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = BLEAdvertFilterEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BLE_ADVERT_FILTER;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mAdvertfilter;
	private Integer mRssi;
	private Integer mNap;
	private Integer mUap;
	private Long mLap;

	/**
	 * Set advertfilter
	 * 
	 * @param advertfilter
	 *            the advertfilter
	 * @return BLEAdvertFilterEvent
	 */
	public BLEAdvertFilterEvent setAdvertfilter(Integer advertfilter) {
		mAdvertfilter = advertfilter;
		return this;
	}

	/**
	 * Get advertfilter
	 * 
	 * @return Integer
	 */
	public Integer getAdvertfilter() {
		return mAdvertfilter;
	}

	/**
	 * Set rssi
	 * 
	 * @param rssi
	 *            the rssi
	 * @return BLEAdvertFilterEvent
	 */
	public BLEAdvertFilterEvent setRssi(Integer rssi) {
		mRssi = rssi;
		return this;
	}

	/**
	 * Get rssi
	 * 
	 * @return Integer
	 */
	public Integer getRssi() {
		return mRssi;
	}

	/**
	 * Set nap
	 * 
	 * @param nap
	 *            the nap
	 * @return BLEAdvertFilterEvent
	 */
	public BLEAdvertFilterEvent setNap(Integer nap) {
		mNap = nap;
		return this;
	}

	/**
	 * Get nap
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
	 *            the uap
	 * @return BLEAdvertFilterEvent
	 */
	public BLEAdvertFilterEvent setUap(Integer uap) {
		mUap = uap;
		return this;
	}

	/**
	 * Get uap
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
	 *            the lap
	 * @return BLEAdvertFilterEvent
	 */
	public BLEAdvertFilterEvent setLap(Long lap) {
		mLap = lap;
		return this;
	}

	/**
	 * Get lap
	 * 
	 * @return Long
	 */
	public Long getLap() {
		return mLap;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BLEAdvertFilterEvent(byte[] message) {
		parse(message);
	}

	public BLEAdvertFilterEvent() {
	}

	@Override
	public void parse(byte[] message) {
		// Bytes before offset 8 are skipped. The layout needs 9 payload bytes (1+1+2+1+4), or
		// get() throws BufferUnderflowException.
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		// Both are signed single bytes, -128..127, unlike the masked mUap.
		mAdvertfilter = (int) byteBuffer.get();
		mRssi = (int) byteBuffer.get();
		// Big-endian unsigned 16 bits: 0x12, 0x34 gives 0x1234.
		mNap = ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
		mUap = byteBuffer.get() & 0xFF;
		// Four bytes, high byte first: 00 12 34 56 gives 0x123456.
		mLap = ((long) (byteBuffer.get() & 0xFF) << 24)
				| ((byteBuffer.get() & 0xFF) << 16)
				| ((byteBuffer.get() & 0xFF) << 8) | (byteBuffer.get() & 0xFF);
	}
}

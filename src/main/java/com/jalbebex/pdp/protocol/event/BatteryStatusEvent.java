package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with the battery level, the number of levels, a charging flag, talk time in minutes and
 * whether that time is a high estimate. Six payload bytes are read in a fixed order.
 */
public class BatteryStatusEvent extends Event {

	private static final long serialVersionUID = 1L;

	public static final String TAG = BatteryStatusEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.BATTERY_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer mLevel;
	private Integer mNumLevels;
	private Boolean mCharging;
	private Integer mMinutesOfTalkTime;
	private Boolean mTalkTimeIsHighEstimate;

	/**
	 * Set level
	 * 
	 * @param level
	 *            the level should be one of integers
	 * @return BatteryStatusEvent
	 */
	public BatteryStatusEvent setLevel(Integer level) {
		mLevel = level;
		return this;
	}

	/**
	 * get level
	 * 
	 * @return Integer
	 */
	public Integer getLevel() {
		return mLevel;
	}

	/**
	 * Set num levels
	 * 
	 * @param numLevels
	 *            the num levels should be one of integers
	 * @return BatteryStatusEvent
	 */
	public BatteryStatusEvent setNumLevels(Integer numLevels) {
		mNumLevels = numLevels;
		return this;
	}

	/**
	 * get num levels
	 * 
	 * @return Integer
	 */
	public Integer getNumLevels() {
		return mNumLevels;
	}

	/**
	 * Set charging
	 * 
	 * @param charging
	 *            the charging
	 * @return BatteryStatusEvent
	 */
	public BatteryStatusEvent setCharging(Boolean charging) {
		mCharging = charging;
		return this;
	}

	/**
	 * get charging
	 * 
	 * @return Boolean
	 */
	public Boolean getCharging() {
		return mCharging;
	}

	/**
	 * Set minutes of talk time
	 * 
	 * @param minutesOfTalkTime
	 *            the minutes of talk time should be one of integers
	 * @return BatteryStatusEvent
	 */
	public BatteryStatusEvent setMinutesOfTalkTime(Integer minutesOfTalkTime) {
		mMinutesOfTalkTime = minutesOfTalkTime;
		return this;
	}

	/**
	 * get minutes of talk time
	 * 
	 * @return Integer
	 */
	public Integer getMinutesOfTalkTime() {
		return mMinutesOfTalkTime;
	}

	/**
	 * Set talk time is high estimate
	 * 
	 * @param talkTimeIsHighEstimate
	 *            the talk time is high estimate
	 * @return BatteryStatusEvent
	 */
	public BatteryStatusEvent setTalkTimeIsHighEstimate(
			Boolean talkTimeIsHighEstimate) {
		mTalkTimeIsHighEstimate = talkTimeIsHighEstimate;
		return this;
	}

	/**
	 * get talk time is high estimate
	 * 
	 * @return Boolean
	 */
	public Boolean getTalkTimeIsHighEstimate() {
		return mTalkTimeIsHighEstimate;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public BatteryStatusEvent(byte[] message) {
		parse(message);
	}

	public BatteryStatusEvent() {
	}

	@Override
	public void parse(byte[] message) {
		// The payload starts at offset 8. Fewer than 6 bytes after it makes a get() throw
		// BufferUnderflowException.
		int index = 8;

		byte[] eventBytes = Arrays.copyOfRange(message, index, message.length);
		ByteBuffer byteBuffer = ByteBuffer.wrap(eventBytes);
		// Both are signed single bytes, so values above 127 come out negative.
		mLevel = (int) byteBuffer.get();
		mNumLevels = (int) byteBuffer.get();
		mCharging = MessageUtility.byteToBoolean(byteBuffer.get());
		// Unsigned 16 bits, high byte first: 0x01, 0x2C gives 300 minutes.
		mMinutesOfTalkTime = ((byteBuffer.get() & 0xFF) << 8)
				| (byteBuffer.get() & 0xFF);
		mTalkTimeIsHighEstimate = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying the time weighted average period.
 * 
 * Parsed parameters:
 * <li>Period: Integer
 * 
 */
public class TimeWeightedAveragePeriodEvent extends Event {

	/**
	 * Both constructors and setTwa leave the class usable. Only the byte-array constructor fills
	 * mTwa from wire data.
	 */
	private static final long serialVersionUID = 1L;
	public static final String TAG = TimeWeightedAveragePeriodEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.TIME_WEIGHTED_AVERAGE_PERIOD;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Stays null until setTwa or parse assigns it, so getTwa can return null.
         */
        private Integer mTwa;


        /**
         * Builder method for time weighted average period.
         * 
         * @param twa period
         * @return this <code>TimeWeightedAveragePeriodEvent</code> object:  
         *         <li>time weighted average</li>     
         */
        public TimeWeightedAveragePeriodEvent setTwa( Integer twa) { 
		mTwa = twa;
		return this;
	}
	
        /**
         * Gets the value for time weighted average.
         * 
         * @return <code>Integer</code> mTwa 
         */
        public Integer getTwa() {
		return mTwa;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Creates an instance of <code>TimeWeightedAveragePeriodEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public TimeWeightedAveragePeriodEvent(byte[] message) {
		// Exceptions from parse propagate out of this constructor, so no event is returned for a
		// message too short to hold the period.
		parse(message);
	}

	/**
	 * Creates an instance of <code>TimeWeightedAveragePeriodEvent</code>
	 */
	public TimeWeightedAveragePeriodEvent() {
	}

	/**
	 * Needs at least 9 bytes. The first 8 are skipped and the period is the single byte at offset
	 * 8. Later bytes are ignored.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // The byte is signed: 0x7F gives 127 but 0x80 gives -128, so the period ranges
                // from -128 to 127.
                mTwa = (int) bb.get();
	}

}

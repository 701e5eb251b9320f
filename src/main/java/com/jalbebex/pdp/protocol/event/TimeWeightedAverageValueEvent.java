package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Time weighted average value.
 * <p>
 * See also {@link TimeWeightedAveragePeriodEvent }
 * 
 * Parsed parameters:
 * <li>twa: value of the time weighted average: Integer</li>
 * 
 */
public class TimeWeightedAverageValueEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = TimeWeightedAverageValueEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.TIME_WEIGHTED_AVERAGE_VALUE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null after the no-argument constructor until setTwa is called.
         */
        private Integer mTwa;

        /**
         * Builder method for time weighted average.
         * 
         * @param twa current value
         * @return this <code>TimeWeightedAverageValueEvent</code> object:  
         *         <li>time weighted average</li>     
         */
        public TimeWeightedAverageValueEvent setTwa( Integer twa) { 
		// No range check is made here, although parse can only produce values from -128 to 127.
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
	 * Creates an instance of <code>TimeWeightedAverageValueEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public TimeWeightedAverageValueEvent(byte[] message) {
           // An exception thrown by parse leaves the caller without an instance.
           parse(message);
	}

      /**
       * Creates an empty instance of <code>TimeWeightedAverageValueEvent</code>
       */
	public TimeWeightedAverageValueEvent() {
	}
	
	/**
	 * Parameters start at offset 8. With exactly 8 bytes the get throws BufferUnderflowException,
	 * and with fewer the copyOfRange call throws.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // The value is one signed byte widened to int. For example 0x05 gives 5 and 0xFB
                // gives -5.
                mTwa = (int) bb.get();
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * TwoStrings event. Carries two strings together in one message.
 * 
 * Parsed parameters (starting at byte 8 of the message):
 * <li>first_value: String, preceded by a two byte length (high byte first)
 * giving the number of chars</li>
 * <li>second_value: String, preceded by a two byte length (high byte first)
 * giving the number of chars</li>
 * 
 */
public class TwoStringsEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = TwoStringsEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.TWO_STRINGS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
       /**
        * Both strings stay null until set or parsed. A parsed string is never null, only possibly
        * empty.
        */
       private String mFirstValue;
       private String mSecondValue;

       /**
        * @param firstValue
        * @return this <code>TwoStringsEvent</code> object: <li>first string</li>
        */
	public TwoStringsEvent setFirstValue( String firstValue) { 
		mFirstValue = firstValue;
		return this;
	}

        /**
        * Returns the value of the first string
        *  
        * @return <code>String</code> first string
        */

	public String getFirstValue() {
		return mFirstValue;
	}

	/**
         * @param secondValue
         * @return this <code>TwoStringsEvent</code> object: <li>second
         *         string</li>
         */
        public TwoStringsEvent setSecondValue( String secondValue) { 
		mSecondValue = secondValue;
		return this;
	}
	
	/**
      * Returns the value of the second string
      * 
      * @return <code>String</code> second string
      */

   
        public String getSecondValue() {
		return mSecondValue;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Creates an instance of <code>TwoStringsEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public TwoStringsEvent(byte[] message) {
		parse(message);
	}

	/**
	 * Creates an instance of <code>TwoStringsEvent</code>
	 */
	public TwoStringsEvent() {
	}

	/**
	 * Layout from offset 8: the first length, the first string's chars, the second length, then
	 * the second string's chars. The second length can only be found after reading the whole first
	 * string, so these steps cannot be reordered.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
		// Unsigned 16-bit count, high byte first. The 0xff masks stop sign extension, so 0x01 0x02
		// gives 258 and 0xFF 0xFF gives 65535 rather than -1.
		int mFirstValueLength = (bb.get() & 0xff) << 8 | (bb.get() & 0xff);
                StringBuffer mFirstValueStringBuffer = new StringBuffer();
		for (int i = 0; i < mFirstValueLength; i++) {
                        // Each char takes two bytes in big-endian order. A count of n therefore
                        // consumes 2n bytes, and a count of 0 yields an empty string.
                        mFirstValueStringBuffer.append(bb.getChar());
		}
                mFirstValue = mFirstValueStringBuffer.toString();

                // Read immediately after the first string's last char. A buffer that runs short
                // throws BufferUnderflowException here or inside the loop.
                int mSecondValueLength = (bb.get() & 0xff) << 8 | (bb.get() & 0xff);
                StringBuffer mSecondValueStringBuffer = new StringBuffer();
		for (int i = 0; i < mSecondValueLength; i++) {
                        mSecondValueStringBuffer.append(bb.getChar());
		}
                mSecondValue = mSecondValueStringBuffer.toString();
	}

}

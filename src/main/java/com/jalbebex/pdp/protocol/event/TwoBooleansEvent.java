package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * TwoBooleans Event. Carries two boolean flags together in one message. 
 * 
 * Parsed parameters:
 * <li>firstValue: Boolean</li>
 * <li>secondValue: Boolean</li>
 */
public class TwoBooleansEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = TwoBooleansEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.TWO_BOOLEANS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Both values are null until set or parsed. The getters may therefore return null.
         */
        private Boolean mFirstValue; 
	private Boolean mSecondValue;

        /**
         * @param firstValue
         * @return this <code>TwoBooleansEvent</code> object:  
         *         <li>first boolean</li>     
         */
        
	public TwoBooleansEvent setFirstValue(Boolean firstValue) { 
		// Independent of the second value. Either may be set alone.
		mFirstValue = firstValue;
		return this;
	}
        /**
        * First boolean value
        * @return <code>Boolean</code> first boolean value
        */
       
	public Boolean getFirstValue() {
		return mFirstValue;
	}

        
        /**
         * @param secondValue
         * @return TwoBooleansEvent object:
         *          <li> second boolean</li>
         */
         public TwoBooleansEvent setSecondValue(Boolean secondValue) { 
		mSecondValue = secondValue;
		return this;
	}
	
         /**
         * Second boolean value
         * @return <code>Boolean</code> second boolean value
         */
        public Boolean getSecondValue() {
		return mSecondValue;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Creates an instance of <code>TwoBooleansEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public TwoBooleansEvent(byte[] message) {
		// An exception in parse leaves the caller without an instance.
		parse(message);
	}

	/**
	 * Creates an instance of <code>TwoBooleansEvent</code>
	 */
	public TwoBooleansEvent() {
	}

	/**
	 * Needs at least 10 bytes: the first flag at offset 8, the second at offset 9. Any further
	 * bytes are ignored.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // The order of the two gets fixes which byte goes to which field.
                mFirstValue =  MessageUtility.byteToBoolean(bb.get());
                // With only 9 bytes this throws BufferUnderflowException after mFirstValue has
                // already been assigned. A direct call to parse on an existing instance leaves it
                // partly updated.
                mSecondValue =  MessageUtility.byteToBoolean(bb.get());
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that indicates the transmitter power has changed.
 * 
 * Parsed parameters:
 * <li>
 * ConnectionId: Integer (one byte)</li>
 * <li>
 * power: Integer (two bytes)</li>
 * 
 */
public class TransmitPowerChangedEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = TransmitPowerChangedEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.TRANSMIT_POWER_CHANGED;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Both fields stay null until set or parsed.
         */
        private Integer mConnectionId;
        private Integer mPower;

        
        /**
         * Builder method for connectionId.
         * 
         * @param connectionId ID of the link
         * @return this <code>TransmitPowerChangedEvent</code> object: <li>connection
         *         ID</li>
         */
        public TransmitPowerChangedEvent setConnectionId( Integer connectionId) { 
		mConnectionId = connectionId;
		return this;
	}
	
     /**
      * Gets ConnectionId. 
      * @return <code>Integer</code> Connection ID of the link
      */
	   public Integer getConnectionId() {
		return mConnectionId;
	}
	   
        /**
        * Builder method for power.
        * 
        * @param power transmitter power
        * @return this <code>TransmitPowerChangedEvent</code> object: power.
        */
	
	
        public TransmitPowerChangedEvent setPower( Integer power) { 
		// Not range-checked, although parse only yields values from -32768 to 32767.
		mPower = power;
		return this;
	}

	/**
	* Returns the transmitter power.
	*
	* @return <code>Integer</code> power
	*/
   
      public Integer getPower() {
		return mPower;
	}

	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Creates an instance of <code>TransmitPowerChangedEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public TransmitPowerChangedEvent(byte[] message) {
		parse(message);
	}


	/**
	 * Leaves connection ID and power null.
	 */
	public TransmitPowerChangedEvent() {
	}

	/**
	 * Needs at least 11 bytes: one for the connection ID at offset 8 and two for power at offsets
	 * 9 and 10. The ID must be read first because getShort continues from the position that get
	 * leaves.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // Signed byte: 0x02 gives 2, 0xFF gives -1.
                mConnectionId = (int) bb.get();
                // ByteBuffer defaults to big-endian and the short is signed. So 0x01 0x2C gives
                // 300 and 0xFF 0x38 gives -200.
                mPower = (int) bb.getShort();
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Message that indicates whether transmit power reporting is enabled.
 * 
 * Parsed parameters:
 * <li>
 * ConnectionId: Integer</li>
 * <li>
 * enable: Boolean</li>
 * 
 * <p>
 * <b>enable</b>
 * <ul>
 * <li><b>true</b> - transmit power reporting is enabled
 * <li><b>false</b> - transmit power reporting is disabled
 * </ul>
 * 
 */
public class TransmitPowerReportingModeEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = TransmitPowerReportingModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.TRANSMIT_POWER_REPORTING_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Both fields are null until set or parsed. getEnable can return null rather than false.
         */
        private  Integer mConnectionId;
        private  Boolean mEnable;

        /**
        * Builder method for connectionId.
        * 
        * @param connectionId ID of the link
        * @return this <code>TransmitPowerReportingModeEvent</code> object: <li>
        *         Connection ID of the link</li>
        */
        public TransmitPowerReportingModeEvent setConnectionId( Integer connectionId) { 
		// No range check. Parse can only produce 0 to 255 for this field.
		mConnectionId = connectionId;
		return this;
	}
	
        /**
        * Builder method for enable.
        * <p>
        * <b>true</b> - transmit power reporting is <i>enabled</i>
        * <br />
        * <b>false</b> - transmit power reporting is <i>disabled</i>
        * 
        * @param enable
        * @return this <code>TransmitPowerReportingModeEvent</code> object with
        *         `enable` field set
        */
        public TransmitPowerReportingModeEvent setEnable( Boolean enable) { 
		// Accepts null. Nothing here depends on the connection ID having been set.
		mEnable = enable;
		return this;
	}
	
        /**
         *
         * @return the connection Id of the link
         */
            public Integer getConnectionId() {
		return mConnectionId;
	}
        /**
        * Returns the Boolean.
        *
        * @return <code>Boolean</code> enable
        */
	
        public Boolean getEnable() {
		return mEnable;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	/**
	 * Creates an instance of <code>TransmitPowerReportingModeEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public TransmitPowerReportingModeEvent(byte[] message) {
		// Failures in parse propagate from this constructor.
		parse(message);
	}


	/**
	 * Leaves connection ID and enable null.
	 */
	public TransmitPowerReportingModeEvent() {
	}

	/**
	 * Needs at least 10 bytes: connection ID at offset 8, then the flag at offset 9. The two reads
	 * must stay in this order, since each get advances the buffer position.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // Unsigned byte widened to int: 0x03 gives 3, 0x80 gives 128.
                mConnectionId = bb.get() & 0xFF;
                // With only 9 bytes this get throws BufferUnderflowException after mConnectionId
                // has already been assigned.
                mEnable = MessageUtility.byteToBoolean(bb.get());
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Event indicating whether ring tones are played on an incoming VoIP call.
 * 
 * Parsed parameter:
 * <li>Enable: Boolean</li>
 * 
 * <p>
 * <b>Enable</b>
 * <ul>
 * <li><b>true</b> - ring tone is <i>enabled</i>
 * <li><b>false</b> - ring tone is <i>disabled</i>
 * </ul>
 * 
 */
public class VoIPInterfaceRingtoneModeEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = VoIPInterfaceRingtoneModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.VOIP_INTERFACE_RINGTONE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
       
        /**
         * Null until setEnable or parse assigns it. getEnable may return null rather than false.
         */
        private Boolean mEnable;

        
        /**
        * Builder method for enable.
        * 
        * <p>
        * <li><b>true</b> - ring tone is <i>enabled</i>
        * <li><b>false</b> - ring tone is <i>disabled</i>
        * 
        * @param enable
        * @return this <code>VoIPInterfaceRingtoneModeEvent</code> object: <li>enable</li>
        */
        public VoIPInterfaceRingtoneModeEvent setEnable( Boolean enable) { 
		// Accepts null. No link to any wire value is checked.
		mEnable = enable;
		return this;
	}
	
        /**
        * Returns enable.
        * <ul>
        * <li><b>true</b> - ring tone is <i>enabled</i>
        * <li><b>false</b> - ring tone is <i>disabled</i>
        * </ul>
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
	 * Creates an instance of <code>VoIPInterfaceRingtoneModeEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public VoIPInterfaceRingtoneModeEvent(byte[] message) {
		// Failures in parse propagate out of this constructor.
		parse(message);
	}

	/**
	 * Creates an instance of <code>VoIPInterfaceRingtoneModeEvent</code>
	 */
	public VoIPInterfaceRingtoneModeEvent() {
	}

	/**
	 * Needs at least 9 bytes, with the flag at offset 8. Later bytes are ignored. An 8-byte
	 * message throws BufferUnderflowException, and a shorter one throws from copyOfRange.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // Only the Boolean from MessageUtility is kept, not the raw byte.
                mEnable = MessageUtility.byteToBoolean(bb.get());
	}

}

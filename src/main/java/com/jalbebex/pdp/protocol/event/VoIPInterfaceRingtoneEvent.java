package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Event carrying the current ring tone.
 * 
 * Parsed parameters:
 * <li>Ring Tone: Integer</li>
 * 
 */
public class VoIPInterfaceRingtoneEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = VoIPInterfaceRingtoneEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.VOIP_INTERFACE_RINGTONE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null until setRingTone or parse assigns it.
         */
        private Integer mRingTone;

       
        /**
         * Builder method for the ring tone number.
         * 
         * @param ringTone
         * @return this <code>VoIPInterfaceRingtoneEvent</code> object: <li>Ring Tone</li>
         */
        public VoIPInterfaceRingtoneEvent setRingTone( Integer ringTone) { 
		// Accepts any Integer, including null. Parse is limited to -128 to 127.
		mRingTone = ringTone;
		return this;
	}
	
        /**
         * Gets the current Ring Tone 
         * @return <code>Integer</code> Ring Tone
         */
        
        public Integer getRingTone() {
		return mRingTone;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	/**
	 * Creates an instance of <code>VoIPInterfaceRingtoneEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public VoIPInterfaceRingtoneEvent(byte[] message) {
		// A message too short for parse makes this constructor throw.
		parse(message);
	}

	/**
	 * Creates an instance of <code>VoIPInterfaceRingtoneEvent</code>
	 */
	public VoIPInterfaceRingtoneEvent() {
	}

	/**
	 * Only the byte at offset 8 is read, so at least 9 bytes are required. The rest of the message
	 * is ignored.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // The byte is signed: 0x7F gives 127, 0x81 gives -127.
                mRingTone = (int) bb.get();
	}

}

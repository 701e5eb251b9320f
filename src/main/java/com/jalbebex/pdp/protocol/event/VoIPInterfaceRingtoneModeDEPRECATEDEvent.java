package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Deprecated event indicating the ring tone mode for incoming VoIP calls.
 * 
 * Parsed parameter:
 * <li>Ringtone Play: Integer</li>
 * 
 */
public class VoIPInterfaceRingtoneModeDEPRECATEDEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = VoIPInterfaceRingtoneModeDEPRECATEDEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.VOIP_INTERFACE_RINGTONE_MODE_DEPRECATED;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null until set or parsed. getRingtonePlay can therefore return null.
         */
        private Integer mRingtonePlay;
  

        
        /**
         * Builder method for <b>Ringtone Play</b>.
         * 
         * @param ringtonePlay
         * @return this <code>VoIPInterfaceRingtoneModeDEPRECATEDEvent</code> object: <li>ring tone mode</li>
         */
        public VoIPInterfaceRingtoneModeDEPRECATEDEvent setRingtonePlay( Integer ringtonePlay) { 
		// Not checked against the one-byte range that parse produces.
		mRingtonePlay = ringtonePlay;
		return this;
	}
	
        /**
        * Returns <b>Ringtone Play</b>.
        * 
        * @return <code>Integer</code> ring tone state
        */

        
        public Integer getRingtonePlay() {
		return mRingtonePlay;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	/**
	 * Creates an instance of <code>VoIPInterfaceRingtoneModeDEPRECATEDEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public VoIPInterfaceRingtoneModeDEPRECATEDEvent(byte[] message) {
		// Any exception from parse propagates, so no instance is returned for a bad message.
		parse(message);
	}

	/**
	 * Creates an instance of <code>VoIPInterfaceRingtoneModeDEPRECATEDEvent</code>
	 */
	public VoIPInterfaceRingtoneModeDEPRECATEDEvent() {
	}

	/**
	 * Reads one byte at offset 8 after skipping the first 8. A message of 8 bytes throws
	 * BufferUnderflowException, and a shorter one throws from copyOfRange.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // Signed widening: 0x01 gives 1, 0xFF gives -1. The value ranges from -128 to 127.
                mRingtonePlay = (int) bb.get();
	}

}

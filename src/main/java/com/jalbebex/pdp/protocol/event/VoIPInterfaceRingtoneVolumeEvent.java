package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Event carrying the VoIP interface ring tone volume.
 * 
 * Parsed parameters:
 * <li>Volume: Integer</li>
 * 
 */
public class VoIPInterfaceRingtoneVolumeEvent extends Event {

   private static final long serialVersionUID = 1L;
	public static final String TAG = VoIPInterfaceRingtoneVolumeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.VOIP_INTERFACE_RINGTONE_VOLUME;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null until set or parsed.
         */
        private Integer mVolume;
	
        /**
        * Builder method for volume.
        * 
        * @param volume
        * @return this <code>VoIPInterfaceRingtoneVolumeEvent</code> object:  <li>volume</li>     
        */
        public VoIPInterfaceRingtoneVolumeEvent setVolume( Integer volume) { 
		// No range check, although parse only produces -128 to 127.
		mVolume = volume;
		return this;
	}
	
        /**
        * Gets the volume of the object.
        * 
        * @return <code>Integer</code> volume
        */
        
        public Integer getVolume() {
		return mVolume;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	/**
	 * Creates an instance of <code>VoIPInterfaceRingtoneVolumeEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public VoIPInterfaceRingtoneVolumeEvent(byte[] message) {
		// An exception from parse leaves the caller without an instance.
		parse(message);
	}

	/**
	 * Creates an instance of <code>VoIPInterfaceRingtoneVolumeEvent</code>
	 */
	public VoIPInterfaceRingtoneVolumeEvent() {
	}

	/**
	 * At least 9 bytes are needed, and the volume is the byte at offset 8. Any extra bytes are
	 * ignored.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // The byte is signed: 0x0A gives 10 and 0x8C gives -116.
                mVolume = (int) bb.get();
	}

}

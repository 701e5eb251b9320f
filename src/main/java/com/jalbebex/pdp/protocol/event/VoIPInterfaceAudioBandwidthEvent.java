package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event indicating the current VoIP audio bandwidth setting.
 * 
 * Parsed parameters:
 * <li>bandwidth: Integer</li>
 * 
 */
public class VoIPInterfaceAudioBandwidthEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = VoIPInterfaceAudioBandwidthEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.VOIP_INTERFACE_AUDIO_BANDWIDTH;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null until set or parsed.
         */
        private Integer mBandwidth;

        
        /**
         * Builder method for bandwidth.
         * 
         * @param bandwidth
         * @return this <code>VoIPInterfaceAudioBandwidthEvent</code> object:  <li>bandwidth</li>     
         */
        public VoIPInterfaceAudioBandwidthEvent setBandwidth( Integer bandwidth) { 
		// Not range-checked. Parse can only produce -128 to 127.
		mBandwidth = bandwidth;
		return this;
	}
	
      /**
        * Returns bandwidth of the object.
        * 
        * @return <code>Integer</code> bandwidth
        */
   
       
        public Integer getBandwidth() {
		return mBandwidth;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	/**
	 * Creates an instance of <code>VoIPInterfaceAudioBandwidthEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public VoIPInterfaceAudioBandwidthEvent(byte[] message) {
		// Exceptions from parse are not caught here.
		parse(message);
	}

	/**
	 * Creates an instance of <code>VoIPInterfaceAudioBandwidthEvent</code>
	 */
	public VoIPInterfaceAudioBandwidthEvent() {
	}

	/**
	 * Needs at least 9 bytes, and the bandwidth is the single byte at offset 8. With exactly 8
	 * bytes get throws BufferUnderflowException. With fewer, copyOfRange throws.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
         byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
         // Signed byte widened to int: 0x10 gives 16 while 0xF0 gives -16.
         mBandwidth = (int) bb.get();
	}

}

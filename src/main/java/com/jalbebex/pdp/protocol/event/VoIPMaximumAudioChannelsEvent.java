package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * <p>
 * Event indicating the maximum number of audio channels of the device.
 * 
 * Parsed parameter:
 * <li>Channels: Integer</li>
 * 
 */
public class VoIPMaximumAudioChannelsEvent extends Event {

	private static final long serialVersionUID = 1L;
	public static final String TAG = VoIPMaximumAudioChannelsEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.VOIP_MAXIMUM_AUDIO_CHANNELS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
        /**
         * Null until setChannels or parse assigns it.
         */
        private Integer mChannels;

       
        /**
         * Builder method for channels. 
         * 
         * @param channels
         * @return this <code>VoIPMaximumAudioChannelsEvent</code> object:
         *         <li>channels</li>
         */
        public VoIPMaximumAudioChannelsEvent setChannels( Integer channels) { 
		// Accepts any Integer, including null or values outside the one-byte range.
		mChannels = channels;
		return this;
	}
	
        /**
        * Returns the number of audio channels.
        * 
        * @return <code>Integer</code> channels
        */

        
        public Integer getChannels() {
		return mChannels;
	}
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}


	/**
	 * Creates an instance of <code>VoIPMaximumAudioChannelsEvent</code>
	 * 
	 * @param message data parsed from message
	 */
	public VoIPMaximumAudioChannelsEvent(byte[] message) {
		// If parse throws, no instance is returned.
		parse(message);
	}

	/**
	 * Creates an instance of <code>VoIPMaximumAudioChannelsEvent</code>
	 */
	public VoIPMaximumAudioChannelsEvent() {
	}

	/**
	 * Needs at least 9 bytes and reads only offset 8. An 8-byte message throws
	 * BufferUnderflowException, and a shorter one throws from copyOfRange.
	 */
	@Override
	public void parse(byte[] message) {
		final int start = 8;
                byte[] parms = Arrays.copyOfRange(message, start, message.length);
		ByteBuffer bb = ByteBuffer.wrap(parms);
                // Signed widening: 0x02 gives 2 and 0xFE gives -2.
                mChannels = (int) bb.get();
	}

}

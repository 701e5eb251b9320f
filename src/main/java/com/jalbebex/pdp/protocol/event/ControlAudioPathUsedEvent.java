/*
 * Decodes which audio path a control event reports, as a source code and a sink code. parse skips
 * the first 8 bytes and reads two consecutive signed bytes, source first and sink second. The
 * setters fill the same fields by hand and return this for chaining.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class ControlAudioPathUsedEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = ControlAudioPathUsedEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.CONTROL_AUDIO_PATH_USED;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private Integer mAudioPathSource; // MESSAGE_VARIABLE
	private Integer mAudioPathSink; // MESSAGE_VARIABLE
	
	public ControlAudioPathUsedEvent setAudioPathSource(Integer audioPathSource) {
		mAudioPathSource = audioPathSource;
		return this;
	}	

	public Integer getAudioPathSource() {
		return mAudioPathSource;
	}	
	
	public ControlAudioPathUsedEvent setAudioPathSink(Integer audioPathSink) {
		mAudioPathSink = audioPathSink;
		return this;
	}	

	public Integer getAudioPathSink() {
		return mAudioPathSink;
	}	
	
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

	public ControlAudioPathUsedEvent(byte[] message) {
		this();
		parse(message);
	}

	public ControlAudioPathUsedEvent() {
		super();
	}
	
	/**
	 * Converts byte array to usable data types
	 *
	 */
	@Override
	public void parse(byte[] message) {
		// Get variables from message
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays
				.copyOfRange(message, 8, message.length));
		
			// Read order fixes the layout: byte 8 of the message is the source and byte 9 is the
			// sink.
			mAudioPathSource = Integer.valueOf(byteBuffer.get()); 
			// Signed like the source, so 0xFF yields -1; a one-byte payload throws
			// BufferUnderflowException here after the source has already been set.
			mAudioPathSink = Integer.valueOf(byteBuffer.get()); 
	}
}

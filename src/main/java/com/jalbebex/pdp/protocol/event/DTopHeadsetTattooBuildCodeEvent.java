/*
 * Carries a headset tattoo build code event as raw bytes. The byte-array constructor calls parse,
 * which skips the 8-byte lead of the message, reads a two-byte big-endian length and copies that
 * many bytes into the build-code array.
 */
package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class DTopHeadsetTattooBuildCodeEvent extends Event {
	
	
	private static final long serialVersionUID = 1L;
	public static final String TAG = DTopHeadsetTattooBuildCodeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.D_TOP_HEADSET_TATTOO_BUILD_CODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;
	
	private byte[] mBuildCode;


	public DTopHeadsetTattooBuildCodeEvent setBuildCode(byte[] build_code) {
		this.mBuildCode = build_code;
		return this;
	}
	
	
	public byte[] getBuildCode() {
		return this.mBuildCode;
	}
	
	
	/**
	 * Returns the message ID.
	 */
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}
	
	
	/**
	 * Reads the array to parse.
	 * Creates data structures for all elements in PDP message.
	 * @param message
	 */
	public DTopHeadsetTattooBuildCodeEvent(byte[] message) {
		parse(message);
	}
	
	
	public DTopHeadsetTattooBuildCodeEvent() {}

	
	@Override
	public void parse(byte[] message) {
		final int byteOffset = 8;
		int index = byteOffset;
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, index, message.length));
		
		// For example, a body starting 0x00 0x04 gives a length of 4, so the next four bytes
		// become the build code; a body shorter than the stated length throws
		// BufferUnderflowException.
		int mBuildCodeLength = ((byteBuffer.get() & 0xff) << 8)
							| (byteBuffer.get() & 0xff);
		mBuildCode = new byte[mBuildCodeLength];
		for (int i = 0; i < mBuildCodeLength; i++) {
			mBuildCode[i] = byteBuffer.get();
		}
	}
}

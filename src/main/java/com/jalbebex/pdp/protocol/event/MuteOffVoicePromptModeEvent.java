package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Mute-off voice prompt mode event with one enable flag, null until set or parsed.
 */
public class MuteOffVoicePromptModeEvent extends Event {
	private static final long serialVersionUID = 1L;
	public static final String TAG = MuteOffVoicePromptModeEvent.class.getSimpleName();

	public static final EventEnum MESSAGE_ID = EventEnum.MUTE_OFF_VOICE_PROMPT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Boolean mEnable;
	/**
	 * @param enable
	 *            Enable
	 */
	public MuteOffVoicePromptModeEvent setEnable(Boolean enable) {
		mEnable = enable;
		return this;
	}
	/**
	 * @return Enable
	 */
	public Boolean getEnable() {
		return mEnable;
	}
	@Override
	public int getPDPMessageId() {
		return MESSAGE_ID.id;
	}

    /**
     * Construct the Event with the message in byte array
     * @param message PDP compatible message in byte array
     */

    public MuteOffVoicePromptModeEvent(byte[] message) {
    	// Messages shorter than nine bytes throw before mEnable is set.
    	parse(message);
    }

    /**
     * Construct the Event
     */

    public MuteOffVoicePromptModeEvent() {
    	// Do Nothing
    }

    /**
     * Parse the payload of the message in byte array
     * @param message PDP compatible message in byte array
     */

    @Override
    public void parse(byte[] message) {
		// payload starts after the 8-byte header
		ByteBuffer byteBuffer = ByteBuffer.wrap(Arrays.copyOfRange(message, 8,
				message.length));
		// Only the byte right after the eight-byte header is read; its boolean meaning comes from
		// MessageUtility.byteToBoolean.
		mEnable = MessageUtility.byteToBoolean(byteBuffer.get());
	}
}

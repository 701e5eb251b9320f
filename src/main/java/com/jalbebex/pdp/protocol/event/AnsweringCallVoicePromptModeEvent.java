package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting the answering call voice prompt setting as one payload byte.
 */
public class AnsweringCallVoicePromptModeEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AnsweringCallVoicePromptModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.ANSWERING_CALL_VOICE_PROMPT_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Answering call voice prompt setting */
	private Integer mSetting;

	/**
	 * Answering call voice prompt setting
	 * 
	 * @param aSetting
	 *            Answering call voice prompt setting
	 */
	public AnsweringCallVoicePromptModeEvent setSetting( Integer aSetting )
	{
		mSetting = aSetting;
		return this;
	}

	/**
	 * Answering call voice prompt setting
	 * 
	 * @return Answering call voice prompt setting
	 */
	public Integer getSetting()
	{
		return mSetting;
	}

	@Override public int getPDPMessageId()
	{
		return MESSAGE_ID.id;
	}

	/**
	 * Initialize its data from a byte array.
	 * 
	 * @param aRawMessage
	 *            Message byte array
	 */
	public AnsweringCallVoicePromptModeEvent( byte[] aRawMessage )
	{
		super();
		// parse fills mSetting; any bytes after the first payload byte are ignored.
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AnsweringCallVoicePromptModeEvent()
	{
	}

	/* (non-Javadoc)
	 * @see com.jalbebex.pdp.protocol.Event#parse(byte[]) */
	@Override public void parse( byte[] aRawMessage )
	{
		// Payload starts after the 8-byte message prefix
		int aIndex = 8;
		ByteBuffer aPayload = ByteBuffer.wrap( Arrays.copyOfRange( aRawMessage,
																   aIndex,
																   aRawMessage.length ) );

		// Signed read: 0x7F gives 127, 0x80 gives -128. An empty payload makes get throw
		// BufferUnderflowException.
		mSetting = (int) aPayload.get();
	}

}

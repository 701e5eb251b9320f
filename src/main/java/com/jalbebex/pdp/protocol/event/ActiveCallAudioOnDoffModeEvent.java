package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting the active call audio on doff action as one payload byte.
 */
public class ActiveCallAudioOnDoffModeEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ActiveCallAudioOnDoffModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.ACTIVE_CALL_AUDIO_ON_DOFF_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Active call audio on doff action */
	private Integer mAction;

	/**
	 * Active call audio on doff action
	 * 
	 * @param aAction
	 *            Active call audio on doff action
	 */
	public ActiveCallAudioOnDoffModeEvent setAction( Integer aAction )
	{
		mAction = aAction;
		return this;
	}

	/**
	 * Active call audio on doff action
	 * 
	 * @return Active call audio on doff action
	 */
	public Integer getAction()
	{
		return mAction;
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
	public ActiveCallAudioOnDoffModeEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public ActiveCallAudioOnDoffModeEvent()
	{
	}

	/* (non-Javadoc)
	 * @see com.jalbebex.pdp.protocol.Event#parse(byte[]) */
	@Override public void parse( byte[] aRawMessage )
	{
		// Payload starts after the 8-byte message prefix
		int aIndex = 8;
		// Copying from offset 8 lets the buffer start at the first payload byte; a message shorter
		// than 8 bytes makes the copy throw.
		ByteBuffer aPayload = ByteBuffer.wrap( Arrays.copyOfRange( aRawMessage,
																   aIndex,
																   aRawMessage.length ) );

		// Read as a signed byte, so codes 0x80 to 0xFF come out negative.
		mAction = (int) aPayload.get();
	}

}

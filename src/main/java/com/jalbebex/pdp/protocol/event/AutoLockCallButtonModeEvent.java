package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting the auto lock call button state, decoded from one payload byte.
 */
public class AutoLockCallButtonModeEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AutoLockCallButtonModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.AUTO_LOCK_CALL_BUTTON_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Configures the auto lock call button state. */
	private Boolean mAutoLockCallButton;

	/**
	 * Configures the auto lock call button state.
	 * 
	 * @param aAutoLockCallButton
	 *            Configures the auto lock call button state.
	 */
	public AutoLockCallButtonModeEvent setAutoLockCallButton( Boolean aAutoLockCallButton )
	{
		mAutoLockCallButton = aAutoLockCallButton;
		return this;
	}

	/**
	 * Configures the auto lock call button state.
	 * 
	 * @return Configures the auto lock call button state.
	 */
	public Boolean getAutoLockCallButton()
	{
		return mAutoLockCallButton;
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
	public AutoLockCallButtonModeEvent( byte[] aRawMessage )
	{
		super();
		// parse fills mAutoLockCallButton; a null message or one shorter than 8 bytes throws here.
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AutoLockCallButtonModeEvent()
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

		// Only the first payload byte is used; trailing bytes are ignored and an empty payload
		// throws BufferUnderflowException.
		mAutoLockCallButton = MessageUtility.byteToBoolean( aPayload.get() );
	}

}

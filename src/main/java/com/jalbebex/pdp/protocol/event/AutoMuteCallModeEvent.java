package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting the auto mute call state, decoded from one payload byte.
 */
public class AutoMuteCallModeEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AutoMuteCallModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.AUTO_MUTE_CALL_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Configures the auto mute call state. */
	private Boolean mAutoMuteCall;

	/**
	 * Configures the auto mute call state.
	 * 
	 * @param aAutoMuteCall
	 *            Configures the auto mute call state.
	 */
	public AutoMuteCallModeEvent setAutoMuteCall( Boolean aAutoMuteCall )
	{
		mAutoMuteCall = aAutoMuteCall;
		return this;
	}

	/**
	 * Configures the auto mute call state.
	 * 
	 * @return Configures the auto mute call state.
	 */
	public Boolean getAutoMuteCall()
	{
		return mAutoMuteCall;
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
	public AutoMuteCallModeEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AutoMuteCallModeEvent()
	{
	}

	/* (non-Javadoc)
	 * @see com.jalbebex.pdp.protocol.Event#parse(byte[]) */
	@Override public void parse( byte[] aRawMessage )
	{
		// Payload starts after the 8-byte message prefix
		int aIndex = 8;
		// Position 0 of the copied buffer is the first payload byte, after the 8-byte prefix.
		ByteBuffer aPayload = ByteBuffer.wrap( Arrays.copyOfRange( aRawMessage,
																   aIndex,
																   aRawMessage.length ) );

		// Only the first payload byte is used; an empty payload throws BufferUnderflowException.
		mAutoMuteCall = MessageUtility.byteToBoolean( aPayload.get() );
	}

}

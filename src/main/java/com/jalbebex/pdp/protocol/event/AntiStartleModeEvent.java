package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting whether the Anti-Startle feature is enabled, decoded from one payload byte.
 */
public class AntiStartleModeEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AntiStartleModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.ANTI_STARTLE_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** To enable Anti-Startle feature or not */
	private Boolean mEnable;

	/**
	 * To enable Anti-Startle feature or not
	 * 
	 * @param aEnable
	 *            To enable Anti-Startle feature or not
	 */
	public AntiStartleModeEvent setEnable( Boolean aEnable )
	{
		mEnable = aEnable;
		return this;
	}

	/**
	 * To enable Anti-Startle feature or not
	 * 
	 * @return To enable Anti-Startle feature or not
	 */
	public Boolean getEnable()
	{
		return mEnable;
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
	public AntiStartleModeEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AntiStartleModeEvent()
	{
	}

	/* (non-Javadoc)
	 * @see com.jalbebex.pdp.protocol.Event#parse(byte[]) */
	@Override public void parse( byte[] aRawMessage )
	{
		// Payload starts after the 8-byte message prefix
		int aIndex = 8;
		// The copy starts at offset 8, so position 0 of the buffer is the first payload byte.
		ByteBuffer aPayload = ByteBuffer.wrap( Arrays.copyOfRange( aRawMessage,
																   aIndex,
																   aRawMessage.length ) );

		// Only the first payload byte is used; an empty payload throws BufferUnderflowException
		// before byteToBoolean runs.
		mEnable = MessageUtility.byteToBoolean( aPayload.get() );
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying two 32-bit masks, application validity then application mode, eight payload bytes
 * in all.
 */
public class AppSpotAppModeEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AppSpotAppModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.APP_SPOT_APP_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Application validity bit mask */
	private Long mAppValidityMask;

	/**
	 * Application validity bit mask
	 * 
	 * @param aAppValidityMask
	 *            Application validity bit mask
	 */
	public AppSpotAppModeEvent setAppValidityMask( Long aAppValidityMask )
	{
		mAppValidityMask = aAppValidityMask;
		return this;
	}

	/**
	 * Application validity bit mask
	 * 
	 * @return Application validity bit mask
	 */
	public Long getAppValidityMask()
	{
		return mAppValidityMask;
	}

	/** Application mode bit mask */
	private Long mAppModeMask;

	/**
	 * Application mode bit mask
	 * 
	 * @param aAppModeMask
	 *            Application mode bit mask
	 */
	public AppSpotAppModeEvent setAppModeMask( Long aAppModeMask )
	{
		mAppModeMask = aAppModeMask;
		return this;
	}

	/**
	 * Application mode bit mask
	 * 
	 * @return Application mode bit mask
	 */
	public Long getAppModeMask()
	{
		return mAppModeMask;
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
	public AppSpotAppModeEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AppSpotAppModeEvent()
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

		// Four bytes, most significant first: 00 00 01 02 gives 258. Each byte is masked with 0xff
		// so it adds 0 to 255 before shifting.
		mAppValidityMask = (long) ( aPayload.get() & 0xff ) << 24
				| ( aPayload.get() & 0xff ) << 16 | ( aPayload.get() & 0xff ) << 8
				| ( aPayload.get() & 0xff );

		// The mode mask follows in the next four bytes, decoded the same way; fewer than eight
		// payload bytes make get throw.
		mAppModeMask = (long) ( aPayload.get() & 0xff ) << 24 | ( aPayload.get() & 0xff ) << 16
				| ( aPayload.get() & 0xff ) << 8 | ( aPayload.get() & 0xff );
	}

}

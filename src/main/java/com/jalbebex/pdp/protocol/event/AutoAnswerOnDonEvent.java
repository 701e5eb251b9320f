package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting whether auto answer on don is enabled, decoded from one payload byte.
 */
public class AutoAnswerOnDonEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AutoAnswerOnDonEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.AUTO_ANSWER_ON_DON;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Whether auto answer on don is enabled */
	private Boolean mAnswerOnDon;

	/**
	 * Whether auto answer on don is enabled
	 * 
	 * @param aAnswerOnDon
	 *            Whether auto answer on don is enabled
	 */
	public AutoAnswerOnDonEvent setAnswerOnDon( Boolean aAnswerOnDon )
	{
		mAnswerOnDon = aAnswerOnDon;
		return this;
	}

	/**
	 * Whether auto answer on don is enabled
	 * 
	 * @return Whether auto answer on don is enabled
	 */
	public Boolean getAnswerOnDon()
	{
		return mAnswerOnDon;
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
	public AutoAnswerOnDonEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AutoAnswerOnDonEvent()
	{
	}

	/* (non-Javadoc)
	 * @see com.jalbebex.pdp.protocol.Event#parse(byte[]) */
	@Override public void parse( byte[] aRawMessage )
	{
		// Payload starts after the 8-byte message prefix
		int aIndex = 8;
		// The copy skips the 8-byte prefix so reads start at the payload; shorter messages throw
		// here.
		ByteBuffer aPayload = ByteBuffer.wrap( Arrays.copyOfRange( aRawMessage,
																   aIndex,
																   aRawMessage.length ) );

		// Only the first payload byte is used; an empty payload throws BufferUnderflowException.
		mAnswerOnDon = MessageUtility.byteToBoolean( aPayload.get() );
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting ANC test gains for the left and right channels, each taken from one payload
 * byte.
 */
public class ANCTestEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ANCTestEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.ANC_TEST;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** ANC test left channel gain value */
	private Integer mLeftGain;

	/**
	 * ANC test left channel gain value
	 * 
	 * @param aLeftGain
	 *            ANC test left channel gain value
	 */
	public ANCTestEvent setLeftGain( Integer aLeftGain )
	{
		mLeftGain = aLeftGain;
		return this;
	}

	/**
	 * ANC test left channel gain value
	 * 
	 * @return ANC test left channel gain value
	 */
	public Integer getLeftGain()
	{
		return mLeftGain;
	}

	/** ANC test right channel gain value */
	private Integer mRightGain;

	/**
	 * ANC test right channel gain value
	 * 
	 * @param aRightGain
	 *            ANC test right channel gain value
	 */
	public ANCTestEvent setRightGain( Integer aRightGain )
	{
		mRightGain = aRightGain;
		return this;
	}

	/**
	 * ANC test right channel gain value
	 * 
	 * @return ANC test right channel gain value
	 */
	public Integer getRightGain()
	{
		return mRightGain;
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
	public ANCTestEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public ANCTestEvent()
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

		// The first payload byte is the left gain, read as a signed byte, so 0xFF gives -1 and the
		// range is -128 to 127.
		mLeftGain = (int) aPayload.get();

		// The second byte is the right gain; a payload shorter than two bytes makes get throw
		// BufferUnderflowException.
		mRightGain = (int) aPayload.get();
	}

}

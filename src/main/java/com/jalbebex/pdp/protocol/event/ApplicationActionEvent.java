package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a feature id, an action and two length-prefixed byte blocks, operating data then
 * result data.
 */
public class ApplicationActionEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = ApplicationActionEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.APPLICATION_ACTION;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Feature Id associated with the information */
	private Integer mFeatureID;

	/**
	 * Feature Id associated with the information
	 * 
	 * @param aFeatureID
	 *            Feature Id associated with the information
	 */
	public ApplicationActionEvent setFeatureID( Integer aFeatureID )
	{
		mFeatureID = aFeatureID;
		return this;
	}

	/**
	 * Feature Id associated with the information
	 * 
	 * @return Feature Id associated with the information
	 */
	public Integer getFeatureID()
	{
		return mFeatureID;
	}

	/** Action associated with the Feature Id */
	private Integer mAction;

	/**
	 * Action associated with the Feature Id
	 * 
	 * @param aAction
	 *            Action associated with the Feature Id
	 */
	public ApplicationActionEvent setAction( Integer aAction )
	{
		mAction = aAction;
		return this;
	}

	/**
	 * Action associated with the Feature Id
	 * 
	 * @return Action associated with the Feature Id
	 */
	public Integer getAction()
	{
		return mAction;
	}

	/** Operating information associated with the Feature Id, Action */
	private byte[] mOperatingData;

	/**
	 * Operating information associated with the Feature Id, Action
	 * 
	 * @param aOperatingData
	 *            Operating information associated with the Feature Id, Action
	 */
	public ApplicationActionEvent setOperatingData( byte[] aOperatingData )
	{
		mOperatingData = aOperatingData;
		return this;
	}

	/**
	 * Operating information associated with the Feature Id, Action
	 * 
	 * @return Operating information associated with the Feature Id, Action
	 */
	public byte[] getOperatingData()
	{
		return mOperatingData;
	}

	/** Result information associated with the Feature Id, Action */
	private byte[] mResultData;

	/**
	 * Result information associated with the Feature Id, Action
	 * 
	 * @param aResultData
	 *            Result information associated with the Feature Id, Action
	 */
	public ApplicationActionEvent setResultData( byte[] aResultData )
	{
		mResultData = aResultData;
		return this;
	}

	/**
	 * Result information associated with the Feature Id, Action
	 * 
	 * @return Result information associated with the Feature Id, Action
	 */
	public byte[] getResultData()
	{
		return mResultData;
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
	public ApplicationActionEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public ApplicationActionEvent()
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

		// Two bytes, big-endian and unsigned: 01 02 gives 258, range 0 to 65535.
		mFeatureID = ( aPayload.get() & 0xff ) << 8 | ( aPayload.get() & 0xff );

		// The action uses the same two-byte form and must be read second.
		mAction = ( aPayload.get() & 0xff ) << 8 | ( aPayload.get() & 0xff );

		// Two-byte length, then that many bytes: 00 03 AA BB CC gives a 3-byte array. A zero
		// length gives an empty array, not null.
		int aOperatingDataLength = ( aPayload.get() & 0xff ) << 8 | ( aPayload.get() & 0xff );
		mOperatingData = new byte[aOperatingDataLength];
		// aIndex is reused as the loop counter; the offset 8 is not needed after the copy.
		for ( aIndex = 0; aIndex < aOperatingDataLength; aIndex++ )
		{
			// If fewer bytes remain than the length says, get throws and fields set earlier keep
			// their values.
			mOperatingData[aIndex] = aPayload.get();
		}

		// The result block starts right after the operating data, so its position depends on the
		// operating data length.
		int aResultDataLength = ( aPayload.get() & 0xff ) << 8 | ( aPayload.get() & 0xff );
		mResultData = new byte[aResultDataLength];
		for ( aIndex = 0; aIndex < aResultDataLength; aIndex++ )
		{
			mResultData[aIndex] = aPayload.get();
		}
	}

}

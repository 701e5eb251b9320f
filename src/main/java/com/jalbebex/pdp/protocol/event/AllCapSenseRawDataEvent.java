package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with no decoded payload fields; only the message id identifies it.
 */
public class AllCapSenseRawDataEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AllCapSenseRawDataEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.ALL_CAP_SENSE_RAW_DATA;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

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
	public AllCapSenseRawDataEvent( byte[] aRawMessage )
	{
		// parse still runs, so a null message or one shorter than the 8-byte prefix throws here.
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AllCapSenseRawDataEvent()
	{
	}

	/* (non-Javadoc)
	 * @see com.jalbebex.pdp.protocol.Event#parse(byte[]) */
	@Override public void parse( byte[] aRawMessage )
	{
		// Payload starts after the 8-byte message prefix
		int aIndex = 8;
		ByteBuffer.wrap( Arrays.copyOfRange( aRawMessage,
											 aIndex,
											 aRawMessage.length ) );
	}

}

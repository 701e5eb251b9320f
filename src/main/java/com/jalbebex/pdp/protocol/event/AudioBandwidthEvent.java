package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting an interface type and its bandwidth, one payload byte each.
 */
public class AudioBandwidthEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AudioBandwidthEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.AUDIO_BANDWIDTH;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Interface type */
	private Integer mInterfaceType;

	/**
	 * Interface type
	 * 
	 * @param aInterfaceType
	 *            Interface type
	 */
	public AudioBandwidthEvent setInterfaceType( Integer aInterfaceType )
	{
		mInterfaceType = aInterfaceType;
		return this;
	}

	/**
	 * Interface type
	 * 
	 * @return Interface type
	 */
	public Integer getInterfaceType()
	{
		return mInterfaceType;
	}

	/** Bandwidth of the interface */
	private Integer mBandwidth;

	/**
	 * Bandwidth of the interface
	 * 
	 * @param aBandwidth
	 *            Bandwidth of the interface
	 */
	public AudioBandwidthEvent setBandwidth( Integer aBandwidth )
	{
		mBandwidth = aBandwidth;
		return this;
	}

	/**
	 * Bandwidth of the interface
	 * 
	 * @return Bandwidth of the interface
	 */
	public Integer getBandwidth()
	{
		return mBandwidth;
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
	public AudioBandwidthEvent( byte[] aRawMessage )
	{
		super();
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AudioBandwidthEvent()
	{
	}

	/* (non-Javadoc)
	 * @see com.jalbebex.pdp.protocol.Event#parse(byte[]) */
	@Override public void parse( byte[] aRawMessage )
	{
		// Payload starts after the 8-byte message prefix
		int aIndex = 8;
		// Copying from offset 8 makes the buffer's position 0 the first payload byte; a message
		// shorter than 8 bytes throws.
		ByteBuffer aPayload = ByteBuffer.wrap( Arrays.copyOfRange( aRawMessage,
																   aIndex,
																   aRawMessage.length ) );

		// Interface type comes first, bandwidth second; swapping these reads swaps the fields.
		mInterfaceType = (int) aPayload.get();

		// Signed read: 0xC8 gives -56, not 200. Fewer than two payload bytes make get throw.
		mBandwidth = (int) aPayload.get();
	}

}

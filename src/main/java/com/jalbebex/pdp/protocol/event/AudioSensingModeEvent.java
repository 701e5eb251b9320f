package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;
import com.jalbebex.pdp.protocol.MessageUtility;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting whether audio sensing is enabled, decoded from one payload byte.
 */
public class AudioSensingModeEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AudioSensingModeEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.AUDIO_SENSING_MODE;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Whether audio sensing is enabled */
	private Boolean mAudioSensing;

	/**
	 * Whether audio sensing is enabled
	 * 
	 * @param aAudioSensing
	 *            Whether audio sensing is enabled
	 */
	public AudioSensingModeEvent setAudioSensing( Boolean aAudioSensing )
	{
		mAudioSensing = aAudioSensing;
		return this;
	}

	/**
	 * Whether audio sensing is enabled
	 * 
	 * @return Whether audio sensing is enabled
	 */
	public Boolean getAudioSensing()
	{
		return mAudioSensing;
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
	public AudioSensingModeEvent( byte[] aRawMessage )
	{
		super();
		// A null message or one shorter than the 8-byte prefix makes parse throw from the
		// constructor.
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AudioSensingModeEvent()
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

		// Only the first payload byte is used; an empty payload throws BufferUnderflowException.
		mAudioSensing = MessageUtility.byteToBoolean( aPayload.get() );
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.Event;
import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event reporting codec, port, speaker gain and mic gain, one payload byte each in that order.
 */
public class AudioStatusEvent
    extends Event
{
	private static final long serialVersionUID = 1L;
	public static final String TAG = AudioStatusEvent.class.getSimpleName();
	public static final EventEnum MESSAGE_ID = EventEnum.AUDIO_STATUS;
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/** Codec type */
	private Integer mCodec;

	/**
	 * Codec type
	 * 
	 * @param aCodec
	 *            Codec type
	 */
	public AudioStatusEvent setCodec( Integer aCodec )
	{
		mCodec = aCodec;
		return this;
	}

	/**
	 * Codec type
	 * 
	 * @return Codec type
	 */
	public Integer getCodec()
	{
		return mCodec;
	}

	/** Headset port type */
	private Integer mPort;

	/**
	 * Headset port type
	 * 
	 * @param aPort
	 *            Headset port type
	 */
	public AudioStatusEvent setPort( Integer aPort )
	{
		mPort = aPort;
		return this;
	}

	/**
	 * Headset port type
	 * 
	 * @return Headset port type
	 */
	public Integer getPort()
	{
		return mPort;
	}

	/** Speaker gain */
	private Integer mSpeakerGain;

	/**
	 * Speaker gain
	 * 
	 * @param aSpeakerGain
	 *            Speaker gain
	 */
	public AudioStatusEvent setSpeakerGain( Integer aSpeakerGain )
	{
		mSpeakerGain = aSpeakerGain;
		return this;
	}

	/**
	 * Speaker gain
	 * 
	 * @return Speaker gain
	 */
	public Integer getSpeakerGain()
	{
		return mSpeakerGain;
	}

	/** Microphone gain */
	private Integer mMicGain;

	/**
	 * Microphone gain
	 * 
	 * @param aMicGain
	 *            Microphone gain
	 */
	public AudioStatusEvent setMicGain( Integer aMicGain )
	{
		mMicGain = aMicGain;
		return this;
	}

	/**
	 * Microphone gain
	 * 
	 * @return Microphone gain
	 */
	public Integer getMicGain()
	{
		return mMicGain;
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
	public AudioStatusEvent( byte[] aRawMessage )
	{
		super();
		// parse fills all four fields in payload order.
		parse( aRawMessage );
	}

	/**
	 * If you use this constructor, you must initialize the object with setter methods.
	 */
	public AudioStatusEvent()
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

		// Each field is a signed byte read, so 0x80 to 0xFF become -128 to -1; fewer than four
		// payload bytes make get throw.
		mCodec = (int) aPayload.get();

		mPort = (int) aPayload.get();

		mSpeakerGain = (int) aPayload.get();

		mMicGain = (int) aPayload.get();
	}

	/** Codecs */
	public enum Codec
	{
		/**
		 * Wire codes for the codec byte; mCodec keeps the raw number and parse does not map it to
		 * this enum.
		 */
		CodecAudioNone( 0x00 ), CodecAudioCVSD( 0x01 ), CodecAudioG726( 0x02 ), CodecAudioG722(
			0x03 ), CodecAudioMSBC( 0x04 ), CodecAudioA2DPSink( 0x05 ), CodecAudioStereoSBC(
			0x06 ), CodecAudioAptx( 0x07 ), CodecAudioAptxLowLatency( 0x08 );

		private Codec( int value )
		{
			this.value = value;
		}

		/**
		 * Returns the wire code, e.g. 0x04 for CodecAudioMSBC.
		 */
		public int getValue()
		{
			return value;
		}

		int value;
	}
}

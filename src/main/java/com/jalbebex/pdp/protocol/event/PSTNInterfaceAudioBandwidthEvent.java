package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with one uint8 bandwidth field, held as an Integer.
 */
public class PSTNInterfaceAudioBandwidthEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = PSTNInterfaceAudioBandwidthEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.PSTN_INTERFACE_AUDIO_BANDWIDTH;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until setBandwidth or parse assigns it, so the no-argument constructor leaves
	 * getBandwidth returning null.
	 */
	private Integer
		mBandwidth; 

	/**
	 * 
	 * @param bandwidth - type: uint8.
	 * @return PSTNInterfaceAudioBandwidthEvent
	 */
	public PSTNInterfaceAudioBandwidthEvent
		setBandwidth(Integer bandwidth)
	{
		mBandwidth = bandwidth;
		return this;
	}

	/**
	 * 	type: uint8.
	 * @return mBandwidth
	 */
	public Integer
		getBandwidth()
	{
		return mBandwidth;
	}

    /**
     * Returns the static int constant of the message.
     * @return MESSAGE_ID.id
     */
    @Override
    public int getPDPMessageId()
    {
        return MESSAGE_ID.id;
    }

	/**
	 * PSTNInterfaceAudioBandwidthEvent constructor 
	 * @param bytes
	 */
	public PSTNInterfaceAudioBandwidthEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * PSTNInterfaceAudioBandwidthEvent constructor
	 */
	public PSTNInterfaceAudioBandwidthEvent()
	{
	}

	/**
	 * Reads only the byte at offset 8. Input must be at least 9 bytes, and anything shorter throws
	 * before mBandwidth is set.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mBandwidth
			= byteBuffer.get() & 0xFF
			;
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with one uint8 mute tone volume field, held as an Integer.
 */
public class MuteToneVolumeEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = MuteToneVolumeEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.MUTE_TONE_VOLUME;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Stays null until setMuteToneVolume or parse assigns it, so the no-argument constructor
	 * leaves the getter returning null.
	 */
	private Integer
		mMuteToneVolume; 

	/**
	 * 
	 * @param muteToneVolume - type: uint8.
	 * @return MuteToneVolumeEvent
	 */
	public MuteToneVolumeEvent
		setMuteToneVolume(Integer muteToneVolume)
	{
		mMuteToneVolume = muteToneVolume;
		return this;
	}

	/**
	 * 	type: uint8.
	 * @return mMuteToneVolume
	 */
	public Integer
		getMuteToneVolume()
	{
		return mMuteToneVolume;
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
	 * MuteToneVolumeEvent constructor 
	 * @param bytes
	 */
	public MuteToneVolumeEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * MuteToneVolumeEvent constructor
	 */
	public MuteToneVolumeEvent()
	{
	}

	/**
	 * Reads one byte at offset 8, so input must be at least 9 bytes. A null array throws
	 * NullPointerException, and a shorter one throws before the field is set.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mMuteToneVolume
			= byteBuffer.get() & 0xFF
			;
	}

}

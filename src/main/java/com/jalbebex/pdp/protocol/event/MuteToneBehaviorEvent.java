package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event with one uint8 configuration field, taken from the first byte after the 8-byte header.
 */
public class MuteToneBehaviorEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = MuteToneBehaviorEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.MUTE_TONE_BEHAVIOR;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	private Integer
		mConfiguration; 

	/**
	 * 
	 * @param configuration - type: uint8.
	 * @return MuteToneBehaviorEvent
	 */
	public MuteToneBehaviorEvent
		setConfiguration(Integer configuration)
	{
		mConfiguration = configuration;
		return this;
	}

	/**
	 * 	type: uint8.
	 * @return mConfiguration
	 */
	public Integer
		getConfiguration()
	{
		return mConfiguration;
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
	 * MuteToneBehaviorEvent constructor 
	 * @param bytes
	 */
	public MuteToneBehaviorEvent(byte[] bytes)
	{
		// parse runs inside the constructor, so the field is filled before the object is returned.
		parse(bytes);
	}

	/**
	 * MuteToneBehaviorEvent constructor
	 */
	public MuteToneBehaviorEvent()
	{
	}

	/**
	 * Needs at least 9 bytes. Fewer than 8 throws from copyOfRange, and exactly 8 throws
	 * BufferUnderflowException at the read. Bytes after the first payload byte are ignored.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mConfiguration
			= byteBuffer.get() & 0xFF
			;
	}

}

package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single 64-bit value, held as a Long.
 */
public class OneLongEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OneLongEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.ONE_LONG;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until setValue or parse assigns it.
	 */
	private Long
		mValue; 

	/**
	 * 
	 * @param value - type: uint64.
	 * @return OneLongEvent
	 */
	public OneLongEvent
		setValue(Long value)
	{
		mValue = value;
		return this;
	}

	/**
	 * 	type: uint64.
	 * @return mValue
	 */
	public Long
		getValue()
	{
		return mValue;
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
	 * OneLongEvent constructor 
	 * @param bytes
	 */
	public OneLongEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OneLongEvent constructor
	 */
	public OneLongEvent()
	{
	}

	/**
	 * Needs at least 16 bytes, the 8-byte header plus 8 value bytes. Fewer throws
	 * BufferUnderflowException.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		// Read big-endian, the ByteBuffer default. Seven zero bytes followed by 0x0A give 10.
		mValue
			= byteBuffer.getLong()
			;
	}

}

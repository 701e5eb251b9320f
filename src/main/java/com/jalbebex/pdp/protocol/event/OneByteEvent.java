package com.jalbebex.pdp.protocol.event;

import com.jalbebex.pdp.protocol.MessageType;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Event carrying a single uint8 value, held as an Integer.
 */
public class OneByteEvent 
	extends com.jalbebex.pdp.protocol.Event

{

	/**
	 * Version # 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Class TAG
	 */
	public static final String TAG = OneByteEvent.class.getSimpleName();

	/**
	 * The event message id
	 */
	public static final EventEnum MESSAGE_ID = EventEnum.ONE_BYTE;

	/**
	 * The event message type
	 */
	public static final MessageType MESSAGE_TYPE = MessageType.EVENT_TYPE;

	/**
	 * Null until setValue or parse assigns it.
	 */
	private Integer
		mValue; 

	/**
	 * 
	 * @param value - type: uint8.
	 * @return OneByteEvent
	 */
	public OneByteEvent
		setValue(Integer value)
	{
		mValue = value;
		return this;
	}

	/**
	 * 	type: uint8.
	 * @return mValue
	 */
	public Integer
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
	 * OneByteEvent constructor 
	 * @param bytes
	 */
	public OneByteEvent(byte[] bytes)
	{
		parse(bytes);
	}

	/**
	 * OneByteEvent constructor
	 */
	public OneByteEvent()
	{
	}

	/**
	 * Reads one byte at offset 8, so input must be at least 9 bytes. A shorter array throws before
	 * mValue changes, and later bytes are ignored.
	 */
	@Override
	public void parse(byte[] bytes)
	{
		// Payload starts after the message header
		int PARSE_OFFSET = 8;

		ByteBuffer byteBuffer 
			= ByteBuffer.wrap(Arrays.copyOfRange(bytes, PARSE_OFFSET, bytes.length));

		mValue
			= byteBuffer.get() & 0xFF
			;
	}

}
